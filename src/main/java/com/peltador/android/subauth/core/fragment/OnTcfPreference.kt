/*
 * Converts results of the onTcfPreference GraphQL fragment into Kotlin objects and back. Each
 * companion invoke reads values from a FieldReader by position in its private fields array. Each
 * marshaller writes them to a FieldWriter at the same positions. The outer type passes its nested
 * object to UserTcfData's invoke and marshaller, so query, arrays and indices must stay aligned.
 */
package com.peltador.android.subauth.core.fragment

import com.apollographql.apollo.api.ResponseField
import unnamed.FieldMarshaller
import unnamed.FieldReader
import unnamed.FieldWriter

data class OnTcfPreference(
	val __typename: String,
	val userTcfData: UserTcfData?
) {
	fun marshaller(): FieldMarshaller {
		val marshallerCompanion = FieldMarshaller.Companion
		return object : FieldMarshaller {
			override fun marshal(writer: FieldWriter) {
				writer.writeString(fields[0], this@OnTcfPreference.__typename)
				// A null userTcfData is written as a null object, matching fields[1], which is
				// declared optional.
				writer.writeObject(fields[1], this@OnTcfPreference.userTcfData?.marshaller())
			}
		}
	}

	data class UserTcfData(
		val __typename: String,
		val tcString: String,
		val noticeVersion: String,
		val tcDecodedData: String
	) {
		fun marshaller(): FieldMarshaller {
			val marshallerCompanion = FieldMarshaller.Companion
			return object : FieldMarshaller {
				override fun marshal(writer: FieldWriter) {
					writer.writeString(fields[0], this@UserTcfData.__typename)
					writer.writeString(fields[1], this@UserTcfData.tcString)
					writer.writeString(fields[2], this@UserTcfData.noticeVersion)
					writer.writeString(fields[3], this@UserTcfData.tcDecodedData)
				}
			}
		}

		companion object {
			/**
			 * All four entries are declared non-optional, which is why invoke asserts every read
			 * with !!.
			 */
			private val fields = kotlin.arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("tcString", "tcString", null, false, null),
				ResponseField.forString("noticeVersion", "noticeVersion", null, false, null),
				ResponseField.forString("tcDecodedData", "tcDecodedData", null, false, null)
			)

			operator fun invoke(reader: FieldReader): UserTcfData {
				// A missing value throws NullPointerException here rather than yielding a
				// partially filled object.
				val __typename = reader.readString(fields[0])!!
				val tcString = reader.readString(fields[1])!!
				val noticeVersion = reader.readString(fields[2])!!
				val tcDecodedData = reader.readString(fields[3])!!
				return UserTcfData(__typename, tcString, noticeVersion, tcDecodedData)
			}
		}
	}

	companion object {
		private val fields = kotlin.arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forObject("userTcfData", "userTcfData", null, true, null)
		)

		val query = "fragment onTcfPreference on TcfPreferenceData {\n  __typename\n  userTcfData {\n    __typename\n    tcString\n    noticeVersion\n    tcDecodedData\n  }\n}"

		operator fun invoke(reader: FieldReader): OnTcfPreference {
			val __typename = reader.readString(fields[0])!!
			// UserTcfData.invoke parses the nested fields through the reader given to the lambda,
			// and the result stays nullable because the field is optional.
			val userTcfData = reader.readObject(fields[1]) { fieldReader: FieldReader -> UserTcfData(fieldReader) }
			return OnTcfPreference(__typename, userTcfData)
		}
	}
}
