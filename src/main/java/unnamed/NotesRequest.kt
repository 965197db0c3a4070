/*
 * Gson request body whose single field serializes under the key "notes".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NotesRequest(
	@SerializedName("notes") val notes: String,
)
