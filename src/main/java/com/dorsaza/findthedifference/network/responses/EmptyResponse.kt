/*
 * Envelope whose result is typed Void, leaving code and message as the meaningful fields.
 */
package com.dorsaza.findthedifference.network.responses

class EmptyResponse : JsonObjectResponse<Void>()
