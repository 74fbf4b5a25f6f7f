/*
 * Fixed list of HR menu entries, each with a display title, an icon name and a path. Titles
 * containing "\n" force a line break when shown. Paths come in three forms: a full https URL,
 * strings starting with a dot, and hyphenated identifier strings. The properties are private, so
 * they are read only through the explicit getters.
 */
package com.taltelin.data.models

enum class HRResources( private val title: String, private val image: String, private val path: String) {
    Welcome("A Fresh \nWelcome", "welcomeIcon", "https://www.company.example/afreshwelcome/home"),
    Policies("Policies & Contracts","policiesIcon", ".aggregated_policy"),
    MyInfo("MyInfo \nJob Aids","benefitsIcon", "1ddfae24-a053-41de-aebf-9230491a0c0b"),
    MyTime("MyTime \nJob Aids", "SchedulingIcon", "b4dfe5b2-02da-4a6a-8608-8ab451db7744"),
    LearningAndDevelopment("Learning & Development", "trainingIcon", ".human_resources.learning_and_development"),
    AssociateWellBeing("Associate Well-Being", "EmotionalWellBeingIcon", ".human_resources.total_rewards"),
    DiversityEquityInclusion("Diversity, Equity & Inclusion", "diversityIcon", ".de_and_i.dei_framework"),
    ContinuingContinuing("Continuing Education" , "continuedEducationIcon", "2216bf19-6734-4c1e-be65-05f79208aacd"),
    GrowYourCareer("Grow Your Career", "careersIcon", "fbbd50cb-f885-4368-a190-f04eabeb57d5"),
    PerksAndDeals("Perks & Deals", "perksIcon", ".associate_deals");


    /**
     * Explicit getters are needed because the constructor properties are private and have no
     * public accessors.
     */
    fun getTitle() : String {
        return title;
    }
    fun  getImage() : String {
        return  image
    }
    fun  getPath() : String {
        return  path
    }
}
