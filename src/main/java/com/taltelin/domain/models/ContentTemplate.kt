/*
 * Resolves a feed menu id to the template used for its content. Each constant holds a set of menu
 * id patterns, and fromMenuId scans the constants in declaration order, testing each pattern with
 * StringUtils.matchesMenuId and returning the first constant with a hit, or Tbd if none hits.
 * Several ids appear in more than one set, such as ".content_author_repository" in Content and
 * Department, so the order of the constants decides which template wins. UnrecognizedException
 * wraps a menu entry that a caller needs to report as having no template, and hrResources is a
 * separate id list that the lookup never reads.
 */
package com.taltelin.domain.models

import strings.StringUtils

/**
 * Each constant's menuIds set holds the patterns fromMenuId checks for it; order within a set does
 * not affect the result, since the scan only asks whether any pattern matches.
 */
enum class ContentTemplate(val menuIds: Set<String>) {

  /**
   * Declared first, so any id that one of these patterns accepts resolves to Content, even when a
   * Department pattern such as ".content_author_repository" would accept it too.
   */
  Content(
    setOf(
      ".about_taltelin",
      ".your_feedback",
      ".share_feedback",
      ".fresh_forward",
      ".master_brand",
      ".our_promise",
      ".restock_taltelin",
      ".zero_hunger_zero_waste",
      ".content_author_repository",
      ".covid_19",
      ".district_9"
    )
  ),
  /**
   * Must stay ahead of Department, which also lists ".taltelin_specialty_infusion"; that id resolves
   * to Carousel.
   */
  Carousel(
    setOf(".news", ".taltelin_specialty_infusion", ".ktd_articles")
  ),
  /**
   * Checked only after Content and Carousel find no match; its patterns are tested one by one with
   * any, which stops at the first pattern StringUtils.matchesMenuId accepts.
   */
  Department(
    setOf(
      ".about_fmj",
      ".about_taltelin_health",
      ".accounting_and_finance",
      ".accounting_and_finance1",
      ".adult_beverage",
      ".ammonia_refrigeration",
      ".asset_protection",
      ".associate_resource_groups",
      ".automation",
      ".axium_healthcare_puerto_rico",
      ".banana_rooms",
      ".billing_and_third_party_payors",
      ".business_priorities",
      ".cao_and_store_ordering",
      ".capital_management",
      "central_planning",
      ".clinical_services",
      ".coe",
      ".community_alerts",
      ".compliance",
      ".content_author_repository",
      ".corporate_affairs",
      ".corporate_food_technology",
      ".credentialing",
      ".customer_service",
      ".dei_framework",
      ".data_integrity",
      ".data_integrity_feed",
      ".dc_information",
      ".dc_processes",
      ".deli_and_bakery",
      ".dietitian_food_as_medicine",
      ".district_1",
      ".district_10",
      ".district_11",
      ".district_12",
      ".district_2",
      ".district_20",
      ".district_21",
      ".district_22",
      ".district_23",
      ".district_24",
      ".district_25",
      ".district_25",
      ".district_26",
      ".district_26",
      ".district_27",
      ".district_27",
      ".district_28",
      ".district_28",
      ".district_29",
      ".district_29",
      ".district_3",
      ".district_30",
      ".district_31",
      ".district_4",
      ".district_5",
      ".district_6",
      ".district_7",
      ".district_8",
      ".division_office",
      ".drug_gm",
      ".dwb_reporting",
      ".ecommerce_experience",
      ".education_and_training",
      ".emr_support",
      ".energy",
      ".engineering",
      ".enterprise_sourcing",
      ".environmental",
      ".equipment",
      ".ethics_and_compliance",
      ".ethics_compliance",
      ".facilities",
      ".facility_engineering",
      ".fc_development",
      ".finance",
      ".food_safety_and_sanitation",
      ".freshness_and_standards",
      ".front_end_operations",
      ".fuel",
      ".gate_in_gate_out",
      ".grocery",
      ".hpws",
      ".human_resources",
      ".human_resources.education_and_training",
      ".human_resources_living_our_promise",
      ".insurance_and_claim",
      ".insurance_and_claims",
      ".inter_american_products_iap",
      ".jayc",
      ".jay_c_human_resources",
      ".knot",
      "taltelin_health",
      ".taltelin_health_communications",
      ".taltelin_health_connect",
      ".telehealth",
      ".telenutrition",
      ".taltelin_logistics",
      ".taltelin_personal_finance",
      ".taltelin_prescription_plans",
      ".taltelin_prescription_plans_kpp",
      ".taltelin_specialty_pharmacy",
      ".taltelin_albertsons_merger",
      ".ksp_training_and_development",
      ".ksp_connect",
      ".ksp_compliance",
      ".ksp_human_resources",
      ".ksp_learning_and_development",
      ".ksp_living_our_promise",
      ".labor_and_expense_management",
      ".law_department",
      ".leader",
      ".learning_and_development",
      ".licensure",
      ".the_little_clinic",
      ".billing_and_third_party_payors",
      ".tlc_education_and_training",
      ".the_little_clinic.tlc_communications",
      ".the_little_clinic.tlc_compliance",
      ".the_little_clinic.tlc_compliance.tlc_compliance",
      ".the_little_clinic.tlc_compliance.tlc_credentialing",
      ".the_little_clinic.tlc_compliance.tlc_licensure",
      ".the_little_clinic.tlc_operations",
      ".the_little_clinic.tlc_operations.tlc_operations",
      ".the_little_clinic.tlc_operations.maintenance",
      ".the_little_clinic.tlc_operations.supply_chain_management",
      ".tlc_clinical_services",
      ".dietitian_food_medicine",
      ".taltelin_health_support",
      ".tlc.taltelin_health_connect",
      ".taltelin_health_connect_khc",
      ".tlc.taltelin_health_connect_khc",
      ".the_little_clinic.tlc_human_resources",
      ".tlc_clinical_services.emr_support",
      ".the_little_clinic.tlc_clinical_services.clinical_services",
      ".the_little_clinic.tlc_clinical_services",
      ".the_little_clinic.tlc_clinical_services.emr_support",
      ".human_resources.benefits.leave_and_pto",
      ".human_resources.benefits.insurance",
      ".human_resources.benefits.pay_and_compensation",
      ".human_resources.benefits.retirement",
      ".human_resources.benefits.wellbeing_support",
      ".human_resources.learning_development.learning",
      ".human_resources.learning_development.performance",
      ".human_resources.learning_development.leadership_development",
      ".human_resources.learning_development.continuing_education",
      ".living_our_promise",
      ".living_our_promise_at_ksp",
      ".logistics",
      ".logistics_engineering",
      ".main_office",
      ".maintenance",
      ".maintenance_excellence",
      ".marketing",
      ".marketing_and_advertising",
      ".meat",
      ".meat_and_seafood",
      ".merchandising",
      ".merchandising_execution_kompass",
      ".merchandizing",
      ".multi_cultural",
      ".multicultural",
      ".natural_foods",
      ".nutrition_services",
      ".optimum_wellness",
      ".organizational_development",
      ".our_brands",
      ".patient_access",
      ".patient_care",
      ".payroll_and_benefits",
      ".pharmacy",
      ".pharmacy_operations",
      ".pharmacy.pharmacy_communications",
      ".pharmacy.compliance_and_credentialing",
      ".pharmacy.eprn",
      ".pharmacy.pharmacy_human_resources",
      ".pharmacy.pharmacy_and_education",
      ".power_outage_recovery_plan",
      ".produce_and_floral",
      ".program_management",
      ".project_engineering",
      ".quality_institute",
      ".real_estate",
      ".recruitment",
      ".operations",
      ".resources",
      ".taltelin_fulfillment_centers",
      ".taltelin_manufacturing",
      ".taltelin_specialty_infusion",
      ".retail_operations",
      ".retail_operations_saftey_and_compliance",
      ".safety_and_compliance",
      ".sales",
      ".sales_and_ops_planning",
      ".stores",
      ".supply_chain_management",
      ".talent_development",
      ".technology_support",
      ".third_party",
      ".total_rewards",
      ".trade",
      ".transportation",
      ".travel_and_meetings",
      ".visual_merchandising",
      ".winning_way"
    )
  ),

  /**
   * Gallery and SpecialHeader come after Department, so they are reached only for ids that no
   * pattern in the three sets above accepts.
   */
  Gallery(setOf(".meet_the_executives", ".videos")),
  SpecialHeader(setOf(".associate_deals", ".upfront_blogs")),

  /**
   * Its single id also heads hrResources below, but that list plays no part in resolving a
   * template.
   */
  Resources(setOf(".aggregated_policy")),

  /**
   * The empty set makes any() return false, so the scan never selects Tbd itself; Tbd is returned
   * only through the fallback in fromMenuId.
   */
  Tbd(setOf());

  /**
   * Carries the unmatched menu entry so a handler can read it; the base exception message names
   * the entry's id, while getLocalizedMessage below names its title.
   */
  class UnrecognizedException(val menuEntry: FeedMenu.Entry) :
    IllegalArgumentException("No template registered for " + menuEntry.id) {

    /**
     * Only the localized form is overridden, so message and localizedMessage differ: for an entry
     * with id ".x" and title "X" they read "No template registered for .x" and "No template
     * registered for X".
     */
    override fun getLocalizedMessage(): String =
      StringBuilder("No template registered for ")
        .append(menuEntry.title)
        .toString()
  }

  companion object {
    // First template with a matching menu id wins; Tbd when none matches
    fun fromMenuId(id: String): ContentTemplate = values()
      .firstOrNull { value -> value.menuIds.any { StringUtils.matchesMenuId(id, it) } }
      ?: Tbd

    /**
     * A fixed, ordered list of HR-related ids kept apart from the template sets; fromMenuId never
     * reads it, so adding an id here does not change which template any id resolves to.
     */
    val hrResources = listOf(
      ".aggregated_policy",
      ".human_resources.total_rewards",
      ".human_resources.learning_and_development",
      ".human_resources.education_and_training",
      ".associate_deals",
      ".de_and_i.dei_framework"
    )
  }
}
