package mappers

import com.taltelin.data.network.models.policies.PolicyResults
import com.taltelin.domain.models.Resource

/** The resources a policy search returned. */
class PolicyMapper : (PolicyResults<out Resource>) -> List<Resource> {
    override fun invoke(policies: PolicyResults<out Resource>): List<Resource> = policies.results
}

/** How many results a list holds. */
class ResultCountMapper : (List<*>) -> Int {
    override fun invoke(results: List<*>): Int = results.size
}

/** Pages of ten results; an empty list still has its one page. */
class PageCountMapper : (Int) -> Int {
    override fun invoke(resultCount: Int): Int = maxOf(1, (resultCount + 9) / 10)
}

/** The results from the range's first index up to, not including, its last. */
class RangeMapper : (Pair<List<Resource>, IntRange>) -> List<Resource> {
    override fun invoke(page: Pair<List<Resource>, IntRange>): List<Resource> =
        page.first.drop(page.second.first).take(page.second.last - page.second.first)
}
