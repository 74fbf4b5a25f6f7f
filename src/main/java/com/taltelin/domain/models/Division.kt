/*
 * Maps division code strings to enum members, each holding a short code, an active flag, one
 * primary code and any number of extra codes. When a member is built, its primary code and its
 * extra codes are joined into the codes list, primary first. The companion's findByCode scans
 * members in declaration order and returns the first one whose list contains the given string.
 * Matching is exact, so leading zeros matter, and the active flag is ignored, so inactive members
 * are returned as readily as active ones. An unknown code raises IllegalArgumentException rather
 * than yielding null, so callers must be ready to catch it.
 */
package com.taltelin.domain.models

/**
 * Divisions and the division codes that belong to them
 */
enum class Division(
    /**
     * Short, all-lowercase name for the division.
     */
    val shortCode: String,
    /**
     * Whether the division is active
     */
    val active: Boolean,
    /**
     * Division code representing the primary [Division] member.
     */
    val primaryDivisionCode: String,
    /**
     * Further division codes that belong to this [Division] member.
     */
    vararg fuelDivisionCodes: String
) {
    /**
     * Positional arguments run short code, active flag, primary code, then extra codes, so codes
     * here becomes ["011", "087", "231"], and findByCode("087") and findByCode("231") both return
     * this member.
     */
    Atlanta("atlanta", true, "011", "087", "231"),
    /**
     * With one extra code, codes is ["021", "181"]; a lookup of "181" returns this member even
     * though that is not its primary code.
     */
    Central("central", true, "021", "181"),
    /**
     * No extra codes are given, so the vararg is empty and codes holds only "014".
     */
    Cincinnati("cincinnati", true, "014"),
    Columbus("columbus", true, "016", "192", "232"),
    /**
     * The primary code "-1" is just another string to findByCode, so findByCode("-1") returns this
     * member; nothing in the lookup parses codes as numbers.
     */
    Corporate("corporate", true, "-1"),
    Dallas("dallas", true, "035"),
    Delta("delta", true, "025", "821"),
    Dillons("dillons", true, "615"),
    FredMeyerJewelers("fmj", true, "702"),
    Food4Less("food4less", true, "704", "708"),
    /**
     * Extra code "731" is also the primary code of an inactive member declared further down;
     * because this member comes first, findByCode("731") returns this one.
     */
    FredMeyer("fredmeyer", true, "701", "422", "731"),
    /**
     * Extra code "754" is also an inactive member's primary code further down; findByCode("754")
     * stops here because this member is declared earlier.
     */
    Frys("frys", true, "660", "185", "795", "754"),
    /**
     * codes is ["060", "062", "092", "480", "863"], kept in the order written rather than sorted,
     * with "060" as the primary code.
     */
    General("go", true, "060", "062", "092", "480", "863"),
    Houston("houston", true, "034"),
    KingSoopers("kingsoopers", true, "620"),
    Louisville("louisville", true, "024", "086"),
    Michigan("michigan", true, "018"),
    MidAtlantic("midatlantic", true, "029"),
    Nashville("nashville", true, "026"),
    Qfc("qfc", true, "705"),
    Ralphs("ralphs", true, "703"),
    /**
     * Primary code "493" plus four extra codes; during a lookup, contains checks all five in turn
     * before moving to the next member.
     */
    Roundys("roundys", true, "493", "494", "531", "534", "714"),
    RulerFoods("ruler", true, "090"),
    /**
     * The extra codes are not in ascending order ("796" comes before "732"), and codes keeps them
     * exactly as written. "732" and "753" are also primary codes of inactive members declared
     * later, and lookups of either return this member.
     */
    Smiths("smiths", true, "706", "796", "732", "753"),
    /**
     * "160" is the primary code even though "050" sorts lower, because the primary is simply the
     * first code argument. codes starts with "160" and has 27 entries, and findByCode("822") only
     * matches after scanning every earlier member.
     */
    SupplyChain("supplychain", true, "160", "050", "053", "193", "309", "310", "410", "411",
        "413", "414", "418", "420", "424", "425", "427", "429", "430", "434", "436", "437", "438",
        "439", "440", "490", "491", "798", "822"),
    /**
     * The 19 codes are listed one by one rather than as a range: "550" to "556" appear without
     * "554", so findByCode("554") matches no member and throws.
     */
    TheLittleClinic("tlc", true, "850", "208", "550", "551", "552", "553", "555", "556", "851",
        "852", "853","854", "855", "856", "857", "858", "859", "860", "861"),
    /**
     * From here to the end every member is inactive and passes only named arguments, leaving the
     * extra codes empty, so each codes list is just the primary code. findByCode still returns
     * these members because it never checks active. All of them come after every active member, so
     * when an active and an inactive member share a code, the active member is found first.
     */
    AgriProductsGo(shortCode="", active=false, primaryDivisionCode="170"),
    AmeribevInsurance(shortCode="", active=false, primaryDivisionCode="382"),
    AndersonBakery(shortCode="", active=false, primaryDivisionCode="101"),
    AndersonInsurance(shortCode="", active=false, primaryDivisionCode="374"),
    AtlCommInsurance(shortCode="", active=false, primaryDivisionCode="373"),
    AtlantaCoop(shortCode="", active=false, primaryDivisionCode="810"),
    AtlantaDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="156"),
    AtlantaInsurance(shortCode="", active=false, primaryDivisionCode="350"),
    AtlantaPropertyFinance(shortCode="", active=false, primaryDivisionCode="260"),
    BluefieldInsurance(shortCode="", active=false, primaryDivisionCode="381"),
    CStoresCorporate(shortCode="", active=false, primaryDivisionCode="610"),
    CentennialFarmsDairy(shortCode="", active=false, primaryDivisionCode="258"),
    CentennialInsurance(shortCode="", active=false, primaryDivisionCode="383"),
    CentralCoop(shortCode="", active=false, primaryDivisionCode="814"),
    CentralDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="159"),
    Chicago(shortCode="", active=false, primaryDivisionCode="013"),
    CincinnatiCoop(shortCode="", active=false, primaryDivisionCode="811"),
    CincinnatiDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="155"),
    CincinnatiFinanceCo(shortCode="", active=false, primaryDivisionCode="281"),
    CincinnatiInsurance(shortCode="", active=false, primaryDivisionCode="351"),
    CincinnatiPropertyFinance(shortCode="", active=false, primaryDivisionCode="261"),
    CityMarketInsurance(shortCode="", active=false, primaryDivisionCode="656"),
    /**
     * Primary code "731" is also an extra code of an active member declared above, so
     * findByCode("731") stops at that earlier member and does not reach this one.
     */
    ClackamasBakery(shortCode="", active=false, primaryDivisionCode="731"),
    ClackamasInsurance(shortCode="", active=false, primaryDivisionCode="787"),
    ColumbusBakery(shortCode="", active=false, primaryDivisionCode="003"),
    ColumbusBakeryInsurance(shortCode="", active=false, primaryDivisionCode="363"),
    ColumbusCoop(shortCode="", active=false, primaryDivisionCode="812"),
    ColumbusDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="157"),
    ColumbusFinanceCo(shortCode="", active=false, primaryDivisionCode="282"),
    ColumbusInsurance(shortCode="", active=false, primaryDivisionCode="352"),
    ColumbusPropertyFinance(shortCode="", active=false, primaryDivisionCode="262"),
    ComptonCreamery(shortCode="", active=false, primaryDivisionCode="750"),
    ComptonInsurance(shortCode="", active=false, primaryDivisionCode="790"),
    CorpBrandsHq(shortCode="", active=false, primaryDivisionCode="820"),
    CountryOvenBakery(shortCode="", active=false, primaryDivisionCode="102"),
    CountryOvenInsurance(shortCode="", active=false, primaryDivisionCode="392"),
    CrawfordsvilleCheese(shortCode="", active=false, primaryDivisionCode="177"),
    CrawfordsvilleInsurance(shortCode="", active=false, primaryDivisionCode="393"),
    /**
     * This primary code is "52" with no leading zero, and matching is exact. findByCode("52")
     * returns this member, while findByCode("052") throws because no member lists that string.
     */
    CrossroadFarmsDairy(shortCode="", active=false, primaryDivisionCode="52"),
    CrossroadsInsurance(shortCode="", active=false, primaryDivisionCode="391"),
    DairyBakeryInsurance(shortCode="", active=false, primaryDivisionCode="342"),
    DallasDistribution(shortCode="", active=false, primaryDivisionCode="195"),
    DeliKitchenInsurance(shortCode="", active=false, primaryDivisionCode="792"),
    DelightInsurance(shortCode="", active=false, primaryDivisionCode="375"),
    DelightProducts(shortCode="", active=false, primaryDivisionCode="221"),
    DillcoInsurance(shortCode="", active=false, primaryDivisionCode="650"),
    DillonCoop(shortCode="", active=false, primaryDivisionCode="823"),
    DillonDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="617"),
    DillonRealEstate(shortCode="", active=false, primaryDivisionCode="613"),
    DillonStoresInsurance(shortCode="", active=false, primaryDivisionCode="654"),
    DrugDistributorsInc(shortCode="", active=false, primaryDivisionCode="182"),
    DrugDistributorsInsurance(shortCode="", active=false, primaryDivisionCode="397"),
    F4lLimitedPartnership(shortCode="", active=false, primaryDivisionCode="600"),
    F4lLimitedPartnership2(shortCode="", active=false, primaryDivisionCode="604"),
    FmjRjdAssurance(shortCode="", active=false, primaryDivisionCode="346"),
    FmsRjdAssurance(shortCode="", active=false, primaryDivisionCode="345"),
    Food4LessCoop(shortCode="", active=false, primaryDivisionCode="828"),
    Food4LessInsurance(shortCode="", active=false, primaryDivisionCode="712"),
    FortWayne(shortCode="", active=false, primaryDivisionCode="019"),
    FredMeyerCoop(shortCode="", active=false, primaryDivisionCode="826"),
    FredMeyerCorp(shortCode="", active=false, primaryDivisionCode="700"),
    FredMeyerDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="799"),
    FrysInsurance(shortCode="", active=false, primaryDivisionCode="657"),
    FrysCoop(shortCode="", active=false, primaryDivisionCode="825"),
    GoInsurance(shortCode="", active=false, primaryDivisionCode="362"),
    GoPropertyFinance(shortCode="", active=false, primaryDivisionCode="271"),
    GarlandBeverage(shortCode="", active=false, primaryDivisionCode="256"),
    GhcInsurance(shortCode="", active=false, primaryDivisionCode="651"),
    /**
     * "65" has no leading zero; only findByCode("65") returns this member, and findByCode("065")
     * matches nothing and throws.
     */
    GoddardWarehouse(shortCode="", active=false, primaryDivisionCode="65"),
    GpRealEstate(shortCode="", active=false, primaryDivisionCode="201"),
    HarrisTeeter(shortCode="", active=false, primaryDivisionCode="097"),
    HeritageFarmsDairy(shortCode="", active=false, primaryDivisionCode="252"),
    HeritageInsurance(shortCode="", active=false, primaryDivisionCode="380"),
    HoustonDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="167"),
    HoustonFinanceCo(shortCode="", active=false, primaryDivisionCode="289"),
    HoustonInsurance(shortCode="", active=false, primaryDivisionCode="359"),
    HoustonPropertyFinance(shortCode="", active=false, primaryDivisionCode="269"),
    IndianapolisBakery(shortCode="", active=false, primaryDivisionCode="005"),
    IndianapolisFinanceCo(shortCode="", active=false, primaryDivisionCode="284"),
    IndianapolisInsurance(shortCode="", active=false, primaryDivisionCode="354"),
    IndianapolisPropertyFinance(shortCode="", active=false, primaryDivisionCode="264"),
    IndyBakeryInsurance(shortCode="", active=false, primaryDivisionCode="389"),
    JacksonDenverInsurance(shortCode="", active=false, primaryDivisionCode="304"),
    JacksonHutchInsurance(shortCode="", active=false, primaryDivisionCode="303"),
    JacksonIceCream(shortCode="", active=false, primaryDivisionCode="070"),
    JayCInsurance(shortCode="", active=false, primaryDivisionCode="360"),
    JuniorFoodInsurance(shortCode="", active=false, primaryDivisionCode="677"),
    Kash(shortCode="", active=false, primaryDivisionCode="612"),
    KashInsurance(shortCode="", active=false, primaryDivisionCode="652"),
    KbInsurance(shortCode="", active=false, primaryDivisionCode="394"),
    KenlakeFoods(shortCode="", active=false, primaryDivisionCode="043"),
    KenlakeInsurance(shortCode="", active=false, primaryDivisionCode="390"),
    KfpGeneralAndAdmin(shortCode="", active=false, primaryDivisionCode="047"),
    KfpGroceryGo(shortCode="", active=false, primaryDivisionCode="040"),
    KingSooperCoop(shortCode="", active=false, primaryDivisionCode="824"),
    KingSoopersBakery(shortCode="", active=false, primaryDivisionCode="623"),
    KingSoopersInsurance(shortCode="", active=false, primaryDivisionCode="655"),
    Klp2FinanceCo(shortCode="", active=false, primaryDivisionCode="292"),
    Klp2PropertyFinance(shortCode="", active=false, primaryDivisionCode="259"),
    KpsLlc(shortCode="", active=false, primaryDivisionCode="817"),
    TaltelinInsuranceServices(shortCode="", active=false, primaryDivisionCode="340"),
    TaltelinRealtyCo(shortCode="", active=false, primaryDivisionCode="125"),
    KrgpInc(shortCode="", active=false, primaryDivisionCode="169"),
    KrlpInc(shortCode="", active=false, primaryDivisionCode="191"),
    KwikShop(shortCode="", active=false, primaryDivisionCode="672"),
    KwikShopInsurance(shortCode="", active=false, primaryDivisionCode="678"),
    LaHabraStores(shortCode="", active=false, primaryDivisionCode="730"),
    LaHabraInsurance(shortCode="", active=false, primaryDivisionCode="789"),
    /**
     * "753" is also an extra code of an active member declared earlier, so findByCode("753")
     * returns that member instead.
     */
    LaytonDairy(shortCode="", active=false, primaryDivisionCode="753"),
    LaytonDairyInsurance(shortCode="", active=false, primaryDivisionCode="786"),
    /**
     * "732" is also an extra code of an active member declared earlier, so findByCode("732")
     * returns that member instead.
     */
    LaytonDough(shortCode="", active=false, primaryDivisionCode="732"),
    LaytonDoughInsurance(shortCode="", active=false, primaryDivisionCode="785"),
    LittleRock(shortCode="", active=false, primaryDivisionCode="023"),
    LoafAndJug(shortCode="", active=false, primaryDivisionCode="673"),
    LocalMkt(shortCode="", active=false, primaryDivisionCode="533"),
    LouisvileInsurance(shortCode="", active=false, primaryDivisionCode="355"),
    LouisvilleCoop(shortCode="", active=false, primaryDivisionCode="815"),
    LouisvilleDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="162"),
    LouisvilleFinanceCo(shortCode="", active=false, primaryDivisionCode="285"),
    LouisvillePropertyFinance(shortCode="", active=false, primaryDivisionCode="265"),
    MemphisCoop(shortCode="", active=false, primaryDivisionCode="816"),
    MemphisDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="163"),
    MemphisFinanceCo(shortCode="", active=false, primaryDivisionCode="286"),
    MemphisInsurance(shortCode="", active=false, primaryDivisionCode="356"),
    MemphisPropertyFinance(shortCode="", active=false, primaryDivisionCode="266"),
    MfgConsolidatedAcct(shortCode="", active=false, primaryDivisionCode="250"),
    MichiganCoop(shortCode="", active=false, primaryDivisionCode="813"),
    MichiganDairy(shortCode="", active=false, primaryDivisionCode="056"),
    MichiganDairyInsurance(shortCode="", active=false, primaryDivisionCode="384"),
    MichiganDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="139"),
    MichiganFinanceCo(shortCode="", active=false, primaryDivisionCode="283"),
    MichiganInsurance(shortCode="", active=false, primaryDivisionCode="353"),
    MichiganPropertyFinance(shortCode="", active=false, primaryDivisionCode="263"),
    MidAtlantaDedicatedLogistic(shortCode="", active=false, primaryDivisionCode="158"),
    MiniMartInsurance(shortCode="", active=false, primaryDivisionCode="679"),
    MiDairyPropertyFinance(shortCode="", active=false, primaryDivisionCode="272"),
    MountainViewFoods(shortCode="", active=false, primaryDivisionCode="755"),
    NashvilleDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="164"),
    NashvilleFinanceCo(shortCode="", active=false, primaryDivisionCode="287"),
    NashvilleInsurance(shortCode="", active=false, primaryDivisionCode="357"),
    NashvillePropertyFinance(shortCode="", active=false, primaryDivisionCode="267"),
    NevadaDistribution(shortCode="", active=false, primaryDivisionCode="091"),
    NoFloInsurance(shortCode="", active=false, primaryDivisionCode="377"),
    Peoria(shortCode="", active=false, primaryDivisionCode="027"),
    PeytonPhoenixInsurance(shortCode="", active=false, primaryDivisionCode="361"),
    PeytonsFountain(shortCode="", active=false, primaryDivisionCode="388"),
    PeytonsInsurance(shortCode="", active=false, primaryDivisionCode="306"),
    PeytonsLouisville(shortCode="", active=false, primaryDivisionCode="080"),
    PeytonsMidSouthInsurance(shortCode="", active=false, primaryDivisionCode="398"),
    PeytonsNorthernInsurance(shortCode="", active=false, primaryDivisionCode="396"),
    PeytonsSoutheasternInsurance(shortCode="", active=false, primaryDivisionCode="385"),
    PontiacFoods(shortCode="", active=false, primaryDivisionCode="042"),
    PontiacInsurance(shortCode="", active=false, primaryDivisionCode="364"),
    PvjDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="197"),
    PvjDillonRealEstate(shortCode="", active=false, primaryDivisionCode="200"),
    PvjOfMichigan(shortCode="", active=false, primaryDivisionCode="138"),
    PvjOfOregon(shortCode="", active=false, primaryDivisionCode="202"),
    PvjOfTexas(shortCode="", active=false, primaryDivisionCode="196"),
    PvjOfUtah(shortCode="", active=false, primaryDivisionCode="198"),
    PvjOfWashington(shortCode="", active=false, primaryDivisionCode="199"),
    PvjRealEstate(shortCode="", active=false, primaryDivisionCode="134"),
    QFCCoop(shortCode="", active=false, primaryDivisionCode="829"),
    QFCInsurance(shortCode="", active=false, primaryDivisionCode="793"),
    QFCPropertyFinance(shortCode="", active=false, primaryDivisionCode="794"),
    QueenCityAssurance(shortCode="", active=false, primaryDivisionCode="341"),
    QuikStop(shortCode="", active=false, primaryDivisionCode="675"),
    QuikStopInsurance(shortCode="", active=false, primaryDivisionCode="680"),
    RalphsCoop(shortCode="", active=false, primaryDivisionCode="827"),
    RalphsDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="711"),
    RalphsInsurance(shortCode="", active=false, primaryDivisionCode="710"),
    RalphsPropertyFinance(shortCode="", active=false, primaryDivisionCode="709"),
    RascInsurance(shortCode="", active=false, primaryDivisionCode="386"),
    RiversideCreamery(shortCode="", active=false, primaryDivisionCode="751"),
    RiversideInsurance(shortCode="", active=false, primaryDivisionCode="791"),
    RoanokeCoop(shortCode="", active=false, primaryDivisionCode="818"),
    RoanokeFinanceCo(shortCode="", active=false, primaryDivisionCode="288"),
    RoanokeInsurance(shortCode="", active=false, primaryDivisionCode="358"),
    RoanokePropertyFinance(shortCode="", active=false, primaryDivisionCode="268"),
    RochesterCheese(shortCode="", active=false, primaryDivisionCode="057"),
    RochesterInsurance(shortCode="", active=false, primaryDivisionCode="372"),
    RocketNewcoInc(shortCode="", active=false, primaryDivisionCode="150"),
    SecondPvjRealEstate(shortCode="", active=false, primaryDivisionCode="165"),
    ShelbyvilleCoop(shortCode="", active=false, primaryDivisionCode="831"),
    ShelbyvilleInsurance(shortCode="", active=false, primaryDivisionCode="387"),
    SmithsDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="781"),
    SmithsFinanceCo(shortCode="", active=false, primaryDivisionCode="783"),
    SmithsInsurance(shortCode="", active=false, primaryDivisionCode="780"),
    SmithsPropertyFinance(shortCode="", active=false, primaryDivisionCode="782"),
    SmithsCoop(shortCode="", active=false, primaryDivisionCode="830"),
    SoCalfAccounting(shortCode="", active=false, primaryDivisionCode="093"),
    SoFloInsurance(shortCode="", active=false, primaryDivisionCode="376"),
    SoutherIceCreamInsurance(shortCode="", active=false, primaryDivisionCode="379"),
    SouthernIceCreamSpecialty(shortCode="", active=false, primaryDivisionCode="251"),
    SouthwestCoop(shortCode="", active=false, primaryDivisionCode="819"),
    SpringdaleDairy(shortCode="", active=false, primaryDivisionCode="051"),
    SpringdaleInsurance(shortCode="", active=false, primaryDivisionCode="368"),
    StateAveGrocery(shortCode="", active=false, primaryDivisionCode="049"),
    StateAvenueInsurance(shortCode="", active=false, primaryDivisionCode="367"),
    SunlandMeat(shortCode="", active=false, primaryDivisionCode="771"),
    SwanIslandDairy(shortCode="", active=false, primaryDivisionCode="752"),
    SwanIslandInsurance(shortCode="", active=false, primaryDivisionCode="788"),
    /**
     * "55" has no leading zero; findByCode("055") matches no member and throws, while "55" returns
     * this one.
     */
    TamarackFarmsDairy(shortCode="", active=false, primaryDivisionCode="55"),
    TamarackInsurance(shortCode="", active=false, primaryDivisionCode="371"),
    TaraFoods(shortCode="", active=false, primaryDivisionCode="046"),
    TaraFoodsInsurance(shortCode="", active=false, primaryDivisionCode="365"),
    ThirdPvjRealEstate(shortCode="", active=false, primaryDivisionCode="166"),
    ThgpInc(shortCode="", active=false, primaryDivisionCode="659"),
    ThlpInc(shortCode="", active=false, primaryDivisionCode="658"),
    /**
     * "754" is also an extra code of an active member declared earlier, so findByCode("754")
     * returns that member instead.
     */
    TollesonDairy(shortCode="", active=false, primaryDivisionCode="754"),
    TollesonDedicatedLogistics(shortCode="", active=false, primaryDivisionCode="797"),
    TollesonInsurance(shortCode="", active=false, primaryDivisionCode="784"),
    TomThumb(shortCode="", active=false, primaryDivisionCode="671"),
    TopvalcoInc(shortCode="", active=false, primaryDivisionCode="128"),
    TurkeyHill(shortCode="", active=false, primaryDivisionCode="670"),
    TurkeyHillDairy(shortCode="", active=false, primaryDivisionCode="690"),
    TurkeyHillInsurance(shortCode="", active=false, primaryDivisionCode="676"),
    TurkeyHillMidwest(shortCode="", active=false, primaryDivisionCode="669"),
    VandevoortInsurance(shortCode="", active=false, primaryDivisionCode="369"),
    Vitacost(shortCode="", active=false, primaryDivisionCode="205"),
    WellsAircraft(shortCode="", active=false, primaryDivisionCode="616"),
    WestoverDairy(shortCode="", active=false, primaryDivisionCode="054"),
    WestoverInsurance(shortCode="", active=false, primaryDivisionCode="370"),
    WinchesterFarmsDairy(shortCode="", active=false, primaryDivisionCode="253"),
    WinchesterInsurance(shortCode="", active=false, primaryDivisionCode="395");

    /**
     * All division codes associated with a given Division member, primary code first.
     */
    val codes: List<String> = listOf(primaryDivisionCode) + fuelDivisionCodes

    /**
     * The members are the only instances, so the lookup lives here and is called on the type
     * itself, as in Division.findByCode("011").
     */
    companion object {
        /**
         * Calls values(), which builds a fresh array on each call, then checks each member's codes
         * list in declaration order, so one lookup can touch every code of every member. The first
         * match wins: for a code shared by two members the earlier one is returned, so reordering
         * members changes results. On a miss, find yields null and the elvis throws
         * IllegalArgumentException naming the code, which keeps the return type a non-null
         * Division. Inactive members are searched too, so callers that want only active ones must
         * check active themselves.
         */
        fun findByCode(code: String) = values().find { it.codes.contains(code) }
            ?: throw IllegalArgumentException("Division Code not recognized: $code")
    }
}
