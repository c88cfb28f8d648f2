/*
 * Logs the user in from a sign-in response, using an empty name when the data or name is null.
 */
package app.viewmodels

import app.network.api.ApiResponse
import app.repository.UserRepository
import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel

suspend fun authorizeManually(userRepository: UserRepository, response: ApiResponse<GooglePlayAuthModel>) {
    userRepository.logIn(response.data?.userName.orEmpty(), response.data?.avatarUrl)
}
