/*
 * H5 page addresses that the agreement and withdraw flows open in TaskPageFragment.
 */
package configs

object H5 {
    const val EXTRACT_URL = "https://h5.walkapp.example/extract"
    const val USER_AGREEMENT_URL = "https://h5.walkapp.example/user_agreement"
    const val PRIVACY_POLICY_URL = "https://h5.walkapp.example/privacy_policy"
}
