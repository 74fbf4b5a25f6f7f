/*
 * Maps each Division value to two strings: a readable label through getDisplayName and a lowercase
 * slug through the slug property. Both are when expressions with no else branch, so the compiler
 * demands a branch for every Division value in each table. A value added to Division stops this
 * file compiling until both tables handle it. The DivisionNames object only forwards to the
 * extension, so both call styles read the same table. The tables are independent: a value with an
 * empty label, such as Chicago, still has the non-empty slug "corporate", and no label is ever
 * used to build a slug.
 */
package app.content2

import com.taltelin.domain.models.Division

/**
 * Looks the receiver up in one flat when. Each branch returns either a literal label or the
 * value's own name property, and no branch throws. The geographic labels near the top follow the
 * identifier with spacing or punctuation added, so MidAtlantic gives "Mid-Atlantic" and
 * SupplyChain gives "Supply Chain".
 */
fun Division.getDisplayName(): String = when (this) {
        // UserInfo.division falls back to Corporate whenever a division code cannot be resolved,
        // so users in that case see this label.
        Division.Corporate -> "Corporate"
        // The space exists only in the label; the slug branch for this value lowercases the name,
        // giving "supplychain" with no separator.
        Division.SupplyChain -> "Supply Chain"
        // The label is not derived from the identifier and joins two names with a slash. The slug
        // branch lowercases the name instead, so the label and the slug share no text.
        Division.KingSoopers -> "Summit Grocers / Ridge Mercantile"
        Division.Delta -> "Delta"
        // The possessive label is unrelated to the identifier. Its apostrophe never reaches the
        // slug, because that branch lowercases the name.
        Division.Smiths -> "Mesa's"
        Division.Michigan -> "Michigan"
        // The hyphen appears only here; the slug branch spells the value as the literal
        // "midatlantic".
        Division.MidAtlantic -> "Mid-Atlantic"
        Division.Central -> "Central"
        // The label is not derived from the identifier, while the slug is the lowercased name, so
        // searching by one will not find the other.
        Division.FredMeyer -> "Northgate Stores"
        Division.Nashville -> "Nashville"
        // This branch returns the name property rather than a literal, so renaming this constant
        // also changes the label users see. The same holds for the other branch that returns name.
        Division.Dillons -> name
        Division.Dallas -> "Dallas"
        Division.Cincinnati -> "Cincinnati"
        // As in the branch above, the label is the name property itself, with no spacing or other
        // changes.
        Division.Ralphs -> name
        Division.Louisville -> "Louisville"
        // A possessive label that is unrelated to the identifier; the slug is the lowercased name.
        Division.Roundys -> "Lakeshore's"
        // A short uppercase label that differs from both the identifier and this value's slug, the
        // literal "qfc".
        Division.Qfc -> "HLM"
        // The label is unrelated to the identifier; the slug is the abbreviation "tlc", not a
        // lowercased name.
        Division.TheLittleClinic -> "Corner Care Center"
        Division.Frys -> "Sunvale's"
        Division.Atlanta -> "Atlanta"
        Division.Columbus -> "Columbus"
        Division.Houston -> "Houston"
        // The label "General Office" and the slug "go" differ, so neither string can be derived
        // from the other.
        Division.General -> "General Office"
        // The label drops the digit that the slug keeps: the slug is "food4less".
        Division.Food4Less -> "Pantry Saver"
        // This is the first value with an empty label. A caller receives "" with nothing to mark
        // the label as absent, so a view that shows the result displays blank text. The slug for
        // this value is still "corporate".
        Division.Chicago -> ""
        // This value gets a label of its own even though it sits among values with empty labels;
        // its slug is the abbreviation "fmj".
        Division.FredMeyerJewelers -> "Brightstone Gems"
        // The label is empty, and the slug table sends this value to "corporate".
        Division.Vitacost -> ""
        // This is the last value with a non-empty label. Its slug is the shortened literal
        // "ruler".
        Division.RulerFoods -> "Meadow Mart"
        // From this branch to the end of the when, every branch returns an empty string. Giving
        // any of these values a visible label means editing its branch here, since no other code
        // path supplies one.
        Division.Peoria -> ""
        Division.PeytonsLouisville -> ""
        Division.VandevoortInsurance -> ""
        Division.KfpGeneralAndAdmin -> ""
        Division.GoPropertyFinance -> ""
        Division.SpringdaleInsurance -> ""
        Division.LoafAndJug -> ""
        Division.MemphisInsurance -> ""
        Division.CrossroadsInsurance -> ""
        Division.NoFloInsurance -> ""
        Division.StateAvenueInsurance -> ""
        Division.SwanIslandInsurance -> ""
        Division.MichiganDairyInsurance -> ""
        Division.Kash -> ""
        Division.KingSoopersInsurance -> ""
        Division.AndersonBakery -> ""
        Division.KingSoopersBakery -> ""
        Division.MichiganInsurance -> ""
        Division.StateAveGrocery -> ""
        Division.FortWayne -> ""
        Division.NashvillePropertyFinance -> ""
        Division.F4lLimitedPartnership -> ""
        Division.JacksonDenverInsurance -> ""
        Division.LittleRock -> ""
        Division.LouisvilleCoop -> ""
        Division.NevadaDistribution -> ""
        Division.Klp2FinanceCo -> ""
        Division.PeytonsNorthernInsurance -> ""
        Division.TollesonDairy -> ""
        Division.PvjRealEstate -> ""
        Division.SpringdaleDairy -> ""
        Division.TurkeyHillInsurance -> ""
        Division.RocketNewcoInc -> ""
        Division.TurkeyHill -> ""
        Division.AtlantaDedicatedLogistics -> ""
        Division.RiversideCreamery -> ""
        Division.RoanokeFinanceCo -> ""
        Division.ColumbusInsurance -> ""
        Division.QFCPropertyFinance -> ""
        Division.WellsAircraft -> ""
        Division.MiniMartInsurance -> ""
        Division.DillonCoop -> ""
        Division.IndianapolisInsurance -> ""
        Division.KenlakeInsurance -> ""
        Division.RalphsInsurance -> ""
        Division.NashvilleDedicatedLogistics -> ""
        Division.MichiganDairy -> ""
        Division.GhcInsurance -> ""
        Division.F4lLimitedPartnership2 -> ""
        Division.QuikStop -> ""
        Division.MidAtlantaDedicatedLogistic -> ""
        Division.FmsRjdAssurance -> ""
        Division.PeytonsMidSouthInsurance -> ""
        Division.AmeribevInsurance -> ""
        Division.SouthernIceCreamSpecialty -> ""
        Division.AtlantaInsurance -> ""
        Division.DillonRealEstate -> ""
        Division.PvjOfMichigan -> ""
        Division.ThgpInc -> ""
        Division.AgriProductsGo -> ""
        Division.PvjDillonRealEstate -> ""
        Division.DeliKitchenInsurance -> ""
        Division.GarlandBeverage -> ""
        Division.LaytonDoughInsurance -> ""
        Division.KpsLlc -> ""
        Division.MichiganDedicatedLogistics -> ""
        Division.CincinnatiInsurance -> ""
        Division.AtlantaCoop -> ""
        Division.CincinnatiPropertyFinance -> ""
        Division.TopvalcoInc -> ""
        Division.CentennialFarmsDairy -> ""
        Division.HoustonDedicatedLogistics -> ""
        Division.TaraFoodsInsurance -> ""
        Division.Food4LessInsurance -> ""
        Division.MfgConsolidatedAcct -> ""
        Division.QuikStopInsurance -> ""
        Division.LaytonDairyInsurance -> ""
        Division.ThirdPvjRealEstate -> ""
        Division.PontiacFoods -> ""
        Division.AtlCommInsurance -> ""
        Division.AndersonInsurance -> ""
        Division.CStoresCorporate -> ""
        Division.WinchesterFarmsDairy -> ""
        Division.PvjOfOregon -> ""
        Division.CrawfordsvilleCheese -> ""
        Division.CrossroadFarmsDairy -> ""
        Division.KwikShopInsurance -> ""
        Division.CorpBrandsHq -> ""
        Division.TaltelinRealtyCo -> ""
        Division.AtlantaPropertyFinance -> ""
        Division.JayCInsurance -> ""
        Division.FmjRjdAssurance -> ""
        Division.SmithsFinanceCo -> ""
        Division.GoddardWarehouse -> ""
        Division.CountryOvenInsurance -> ""
        Division.QueenCityAssurance -> ""
        Division.CountryOvenBakery -> ""
        Division.CentralCoop -> ""
        Division.HoustonFinanceCo -> ""
        Division.ComptonCreamery -> ""
        Division.HeritageInsurance -> ""
        Division.DairyBakeryInsurance -> ""
        Division.ColumbusFinanceCo -> ""
        Division.RoanokePropertyFinance -> ""
        Division.JacksonHutchInsurance -> ""
        Division.PeytonPhoenixInsurance -> ""
        // The identifier is matched exactly as Division declares it. The empty label it returns is
        // the same as for its neighbours.
        Division.LouisvileInsurance -> ""
        Division.JacksonIceCream -> ""
        Division.RoanokeInsurance -> ""
        Division.RalphsPropertyFinance -> ""
        Division.JuniorFoodInsurance -> ""
        Division.PeytonsSoutheasternInsurance -> ""
        Division.KwikShop -> ""
        Division.MountainViewFoods -> ""
        Division.Klp2PropertyFinance -> ""
        Division.DallasDistribution -> ""
        Division.IndianapolisPropertyFinance -> ""
        Division.CincinnatiCoop -> ""
        Division.GoInsurance -> ""
        Division.FrysInsurance -> ""
        Division.CityMarketInsurance -> ""
        Division.GpRealEstate -> ""
        Division.SmithsInsurance -> ""
        Division.LaytonDairy -> ""
        Division.SmithsCoop -> ""
        Division.KrlpInc -> ""
        Division.RoanokeCoop -> ""
        Division.DrugDistributorsInsurance -> ""
        Division.RalphsCoop -> ""
        Division.FredMeyerDedicatedLogistics -> ""
        Division.ColumbusCoop -> ""
        Division.RascInsurance -> ""
        Division.ThlpInc -> ""
        Division.NashvilleInsurance -> ""
        Division.DillonStoresInsurance -> ""
        Division.MemphisFinanceCo -> ""
        Division.TamarackFarmsDairy -> ""
        Division.TollesonDedicatedLogistics -> ""
        Division.MichiganPropertyFinance -> ""
        Division.WestoverDairy -> ""
        Division.TaraFoods -> ""
        Division.FredMeyerCorp -> ""
        Division.TurkeyHillMidwest -> ""
        Division.CentennialInsurance -> ""
        Division.SunlandMeat -> ""
        Division.CincinnatiDedicatedLogistics -> ""
        Division.DillcoInsurance -> ""
        Division.LaHabraInsurance -> ""
        Division.HeritageFarmsDairy -> ""
        Division.SoutherIceCreamInsurance -> ""
        Division.DrugDistributorsInc -> ""
        Division.LaytonDough -> ""
        Division.MichiganFinanceCo -> ""
        Division.KingSooperCoop -> ""
        Division.LocalMkt -> ""
        Division.TollesonInsurance -> ""
        Division.IndyBakeryInsurance -> ""
        Division.PvjOfTexas -> ""
        Division.KbInsurance -> ""
        Division.LaHabraStores -> ""
        Division.KenlakeFoods -> ""
        Division.SoCalfAccounting -> ""
        Division.IndianapolisFinanceCo -> ""
        Division.IndianapolisBakery -> ""
        Division.FrysCoop -> ""
        Division.WinchesterInsurance -> ""
        Division.PvjOfWashington -> ""
        Division.ShelbyvilleInsurance -> ""
        Division.LouisvilleDedicatedLogistics -> ""
        Division.ShelbyvilleCoop -> ""
        Division.NashvilleFinanceCo -> ""
        Division.MichiganCoop -> ""
        Division.PvjDedicatedLogistics -> ""
        Division.PeytonsFountain -> ""
        Division.PontiacInsurance -> ""
        Division.PvjOfUtah -> ""
        Division.PeytonsInsurance -> ""
        Division.LouisvillePropertyFinance -> ""
        Division.SoFloInsurance -> ""
        Division.HoustonInsurance -> ""
        Division.MemphisDedicatedLogistics -> ""
        Division.KfpGroceryGo -> ""
        Division.ClackamasBakery -> ""
        Division.ColumbusDedicatedLogistics -> ""
        Division.ColumbusBakery -> ""
        Division.ClackamasInsurance -> ""
        Division.CentralDedicatedLogistics -> ""
        Division.SecondPvjRealEstate -> ""
        Division.HarrisTeeter -> ""
        Division.ComptonInsurance -> ""
        Division.ColumbusBakeryInsurance -> ""
        Division.DelightInsurance -> ""
        Division.TomThumb -> ""
        Division.QFCInsurance -> ""
        Division.DillonDedicatedLogistics -> ""
        Division.DelightProducts -> ""
        Division.WestoverInsurance -> ""
        Division.RiversideInsurance -> ""
        Division.Food4LessCoop -> ""
        Division.BluefieldInsurance -> ""
        Division.CincinnatiFinanceCo -> ""
        Division.ColumbusPropertyFinance -> ""
        Division.CrawfordsvilleInsurance -> ""
        Division.FredMeyerCoop -> ""
        Division.HoustonPropertyFinance -> ""
        Division.KashInsurance -> ""
        Division.TaltelinInsuranceServices -> ""
        Division.KrgpInc -> ""
        Division.LouisvilleFinanceCo -> ""
        Division.MemphisCoop -> ""
        Division.MemphisPropertyFinance -> ""
        Division.MiDairyPropertyFinance -> ""
        Division.QFCCoop -> ""
        Division.RalphsDedicatedLogistics -> ""
        Division.RochesterCheese -> ""
        Division.RochesterInsurance -> ""
        Division.SmithsDedicatedLogistics -> ""
        Division.SmithsPropertyFinance -> ""
        Division.SouthwestCoop -> ""
        Division.SwanIslandDairy -> ""
        Division.TamarackInsurance -> ""
        // This is the last branch. Because there is no else, a Division value absent from this
        // list is a compile error rather than a silent empty label.
        Division.TurkeyHillDairy -> ""
    }


/**
 * The display name for callers that name the file's object: DivisionNames.getDisplayName(division).
 */
object DivisionNames {
    /**
     * Delegates to the extension function, so any change to the table above reaches callers of
     * both forms at once.
     */
    fun getDisplayName(division: Division): String = division.getDisplayName()
}

/**
 * Gives each value a lowercase identifier through three kinds of branch: a literal, the lowercased
 * name property, or the shared "corporate" value. Chicago, Vitacost and the long grouped list all
 * yield "corporate", as does Corporate itself. So many divisions share one slug, and a slug cannot
 * be mapped back to a single Division. The grouped list names each value instead of using else, so
 * a new Division value still fails to compile until it is placed here.
 */
val Division.slug: String
    get() = when (this) {
        // Corporate's own slug equals the fallback string below, so the value "corporate" alone
        // does not show that the receiver was Corporate.
        Division.Corporate -> "corporate"
        // Lowercases the name property on each read. For a name of "SupplyChain" this yields
        // "supplychain", with no separator added. lowercase() without arguments uses the invariant
        // locale, so the result does not vary with the device language.
        Division.SupplyChain -> name.lowercase()
        // Lowercases the name, not the display label, so the label's slash and spaces never appear
        // here.
        Division.KingSoopers -> name.lowercase()
        Division.Delta -> "delta"
        Division.Smiths -> name.lowercase()
        Division.Michigan -> "michigan"
        // A literal that leaves out the hyphen the label carries.
        Division.MidAtlantic -> "midatlantic"
        Division.Central -> "central"
        // The lowercased name is used while the label is an unrelated literal, so the slug and the
        // label do not match.
        Division.FredMeyer -> name.lowercase()
        Division.Nashville -> "nashville"
        // Lowercases the same name property that getDisplayName returns unchanged for this value,
        // so the slug is the label in lower case.
        Division.Dillons -> name.lowercase()
        Division.Dallas -> "dallas"
        Division.Cincinnati -> "cincinnati"
        // Follows the same rule as the branch for Dillons above: the slug is the label in lower
        // case.
        Division.Ralphs -> name.lowercase()
        Division.Louisville -> "louisville"
        Division.Roundys -> name.lowercase()
        // A literal slug, while the label for this value is the different string "HLM".
        Division.Qfc -> "qfc"
        // An abbreviation rather than a lowercased name; renaming the constant leaves this slug as
        // it is.
        Division.TheLittleClinic -> "tlc"
        Division.Frys -> name.lowercase()
        Division.Atlanta -> "atlanta"
        Division.Columbus -> "columbus"
        Division.Houston -> "houston"
        // The slug is "go", not "general", so it cannot be rebuilt from the identifier.
        Division.General -> "go"
        // A literal that keeps the digit. The label drops it.
        Division.Food4Less -> "food4less"
        // This value is listed apart from the grouped fallback, yet it returns the same
        // "corporate" string.
        Division.Chicago -> "corporate"
        // An abbreviated literal, distinct from the slug of the other value whose identifier
        // starts with the same name.
        Division.FredMeyerJewelers -> "fmj"
        // Like Chicago, this value is listed on its own but shares the corporate slug.
        Division.Vitacost -> "corporate"
        // A shortened literal that drops the identifier's second word.
        Division.RulerFoods -> "ruler"

        // All remaining divisions fall back to the corporate slug
        Division.Peoria,
        Division.PeytonsLouisville,
        Division.GpRealEstate,
        Division.VandevoortInsurance,
        Division.KfpGeneralAndAdmin,
        Division.GoPropertyFinance,
        Division.SpringdaleInsurance,
        Division.LoafAndJug,
        Division.MemphisInsurance,
        Division.CrossroadsInsurance,
        Division.NoFloInsurance,
        Division.StateAvenueInsurance,
        Division.SwanIslandInsurance,
        Division.MichiganDairyInsurance,
        Division.Kash,
        Division.KingSoopersInsurance,
        Division.AndersonBakery,
        Division.KingSoopersBakery,
        Division.MichiganInsurance,
        Division.StateAveGrocery,
        Division.FortWayne,
        Division.NashvillePropertyFinance,
        Division.F4lLimitedPartnership,
        Division.JacksonDenverInsurance,
        Division.LittleRock,
        Division.LouisvilleCoop,
        Division.NevadaDistribution,
        Division.Klp2FinanceCo,
        Division.PeytonsNorthernInsurance,
        Division.TollesonDairy,
        Division.PvjRealEstate,
        Division.SpringdaleDairy,
        Division.TurkeyHillInsurance,
        Division.RocketNewcoInc,
        Division.TurkeyHill,
        Division.AtlantaDedicatedLogistics,
        Division.RiversideCreamery,
        Division.RoanokeFinanceCo,
        Division.ColumbusInsurance,
        Division.QFCPropertyFinance,
        Division.WellsAircraft,
        Division.MiniMartInsurance,
        Division.DillonCoop,
        Division.IndianapolisInsurance,
        Division.KenlakeInsurance,
        Division.RalphsInsurance,
        Division.NashvilleDedicatedLogistics,
        Division.MichiganDairy,
        Division.GhcInsurance,
        Division.F4lLimitedPartnership2,
        Division.QuikStop,
        Division.MidAtlantaDedicatedLogistic,
        Division.FmsRjdAssurance,
        Division.PeytonsMidSouthInsurance,
        Division.AmeribevInsurance,
        Division.SouthernIceCreamSpecialty,
        Division.AtlantaInsurance,
        Division.DillonRealEstate,
        Division.PvjOfMichigan,
        Division.ThgpInc,
        Division.AgriProductsGo,
        Division.PvjDillonRealEstate,
        Division.DeliKitchenInsurance,
        Division.GarlandBeverage,
        Division.LaytonDoughInsurance,
        Division.KpsLlc,
        Division.MichiganDedicatedLogistics,
        Division.CincinnatiInsurance,
        Division.AtlantaCoop,
        Division.CincinnatiPropertyFinance,
        Division.TopvalcoInc,
        Division.CentennialFarmsDairy,
        Division.HoustonDedicatedLogistics,
        Division.TaraFoodsInsurance,
        Division.Food4LessInsurance,
        Division.MfgConsolidatedAcct,
        Division.QuikStopInsurance,
        Division.LaytonDairyInsurance,
        Division.ThirdPvjRealEstate,
        Division.PontiacFoods,
        Division.AtlCommInsurance,
        Division.AndersonInsurance,
        Division.CStoresCorporate,
        Division.WinchesterFarmsDairy,
        Division.PvjOfOregon,
        Division.CrawfordsvilleCheese,
        Division.CrossroadFarmsDairy,
        Division.KwikShopInsurance,
        Division.CorpBrandsHq,
        Division.TaltelinRealtyCo,
        Division.AtlantaPropertyFinance,
        Division.JayCInsurance,
        Division.FmjRjdAssurance,
        Division.SmithsFinanceCo,
        Division.GoddardWarehouse,
        Division.CountryOvenInsurance,
        Division.QueenCityAssurance,
        Division.CountryOvenBakery,
        Division.CentralCoop,
        Division.HoustonFinanceCo,
        Division.ComptonCreamery,
        Division.HeritageInsurance,
        Division.DairyBakeryInsurance,
        Division.ColumbusFinanceCo,
        Division.RoanokePropertyFinance,
        Division.JacksonHutchInsurance,
        Division.PeytonPhoenixInsurance,
        Division.LouisvileInsurance,
        Division.JacksonIceCream,
        Division.RoanokeInsurance,
        Division.RalphsPropertyFinance,
        Division.JuniorFoodInsurance,
        Division.PeytonsSoutheasternInsurance,
        Division.KwikShop,
        Division.MountainViewFoods,
        Division.Klp2PropertyFinance,
        Division.DallasDistribution,
        Division.IndianapolisPropertyFinance,
        Division.CincinnatiCoop,
        Division.GoInsurance,
        Division.FrysInsurance,
        Division.CityMarketInsurance,
        Division.SmithsInsurance,
        Division.LaytonDairy,
        Division.SmithsCoop,
        Division.KrlpInc,
        Division.RoanokeCoop,
        Division.DrugDistributorsInsurance,
        Division.RalphsCoop,
        Division.FredMeyerDedicatedLogistics,
        Division.ColumbusCoop,
        Division.RascInsurance,
        Division.ThlpInc,
        Division.NashvilleInsurance,
        Division.DillonStoresInsurance,
        Division.MemphisFinanceCo,
        Division.TamarackFarmsDairy,
        Division.TollesonDedicatedLogistics,
        Division.MichiganPropertyFinance,
        Division.WestoverDairy,
        Division.TaraFoods,
        Division.FredMeyerCorp,
        Division.TurkeyHillMidwest,
        Division.CentennialInsurance,
        Division.SunlandMeat,
        Division.CincinnatiDedicatedLogistics,
        Division.DillcoInsurance,
        Division.LaHabraInsurance,
        Division.HeritageFarmsDairy,
        Division.SoutherIceCreamInsurance,
        Division.DrugDistributorsInc,
        Division.LaytonDough,
        Division.MichiganFinanceCo,
        Division.TollesonInsurance,
        Division.IndyBakeryInsurance,
        Division.PvjOfTexas,
        Division.KbInsurance,
        Division.LaHabraStores,
        Division.KenlakeFoods,
        Division.SoCalfAccounting,
        Division.IndianapolisFinanceCo,
        Division.IndianapolisBakery,
        Division.FrysCoop,
        Division.WinchesterInsurance,
        Division.PvjOfWashington,
        Division.ShelbyvilleInsurance,
        Division.LouisvilleDedicatedLogistics,
        Division.ShelbyvilleCoop,
        Division.NashvilleFinanceCo,
        Division.MichiganCoop,
        Division.PvjDedicatedLogistics,
        Division.PeytonsFountain,
        Division.PontiacInsurance,
        Division.PvjOfUtah,
        Division.PeytonsInsurance,
        Division.LouisvillePropertyFinance,
        Division.SoFloInsurance,
        Division.HoustonInsurance,
        Division.MemphisDedicatedLogistics,
        Division.ClackamasBakery,
        Division.ColumbusDedicatedLogistics,
        Division.ColumbusBakery,
        Division.ClackamasInsurance,
        Division.CentralDedicatedLogistics,
        Division.SecondPvjRealEstate,
        Division.HarrisTeeter,
        Division.ComptonInsurance,
        Division.ColumbusBakeryInsurance,
        Division.DelightInsurance,
        Division.TomThumb,
        Division.QFCInsurance,
        Division.DillonDedicatedLogistics,
        Division.DelightProducts,
        Division.WestoverInsurance,
        Division.RiversideInsurance,
        Division.Food4LessCoop,
        Division.BluefieldInsurance,
        Division.CincinnatiFinanceCo,
        Division.ColumbusPropertyFinance,
        Division.CrawfordsvilleInsurance,
        Division.FredMeyerCoop,
        Division.HoustonPropertyFinance,
        Division.KashInsurance,
        Division.TaltelinInsuranceServices,
        Division.KrgpInc,
        Division.LouisvilleFinanceCo,
        Division.MemphisCoop,
        Division.MemphisPropertyFinance,
        Division.MiDairyPropertyFinance,
        Division.QFCCoop,
        Division.RalphsDedicatedLogistics,
        Division.RochesterCheese,
        Division.RochesterInsurance,
        Division.SmithsDedicatedLogistics,
        Division.SmithsPropertyFinance,
        Division.SouthwestCoop,
        Division.SwanIslandDairy,
        Division.TamarackInsurance,
        Division.TurkeyHillDairy,
        Division.KingSooperCoop,
        Division.LocalMkt,
        Division.KfpGroceryGo
        -> "corporate"
    }
