/*
 * Nine content tabs, each with a lowercase string tag; Industry's tag is industry_updates and
 * DailyJuice's is juice.
 */
package com.taltelin.domain.models.tabs

enum class Tab(val tag: String) {
  HrResources(tag = "hr_resources"),
  Departments(tag = "departments"),
  Industry(tag = "industry_updates"),
  OurPromise(tag = "our_promise"),
  DailyJuice(tag = "juice"),
  FreshNews(tag = "fresh_news"),
  ONEMemo(tag = "one_memo"),
  TaltelinHealth(tag = "taltelin_health"),
  Qfc(tag = "qfc")
}
