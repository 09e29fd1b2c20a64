/*
 * Holds one user's local account state, covering identity, subscription tier, binding flags and
 * display info, and passes it between Android components as a Parcelable. Parcels are read
 * strictly in sequence, so writeToParcel and Creator.createFromParcel must use the same field
 * order and encoding. refreshUserInfo fills profile values from a Firebase user and marks the
 * account bound. isAdvanceUser derives paid status from bind together with userType.
 */
package com.prilevex.international.shineday.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.prilevex.international.shineday.R
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzx
import java.time.LocalDateTime
import java.util.UUID

data class LocalUser(
    val id: String = UUID.randomUUID().toString(),
    var userId: Long? = null,
    var openId: String? = null,
    var vip: Boolean = false,
    var userType: Int = UserType.BASIC.value,
    var graded: Boolean = false,
    var bind: Boolean = false,
    var bindType: Int = BindType.UNBOUND.value,
    var nickname: String? = null,
    var openNickname: String? = null,
    var lastLogin: LocalDateTime? = null,
    var avatarUrl: String? = null,
    var lastBackupDate: LocalDateTime? = null
) : Parcelable {
    companion object {

        private const val DEFAULT_ID = "defaultLocalUserId"

        @JvmField
        val CREATOR: Parcelable.Creator<LocalUser> = Creator()

        /**
         * Uses the fixed DEFAULT_ID instead of a random UUID, so repeated calls give equal ids,
         * and leaves every other field at its default.
         */
        fun init(): LocalUser {
            return LocalUser(DEFAULT_ID)
        }
    }

    class Creator : Parcelable.Creator<LocalUser> {

        override fun createFromParcel(parcel: Parcel): LocalUser {
            // Reads in exactly the order writeToParcel writes. A 0/1 flag int comes before userId
            // so that null survives, booleans come back from non-zero ints, and a null id string
            // makes the !! throw.
            return LocalUser(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<LocalUser?> {
            return arrayOfNulls(size)
        }
    }

    enum class UserType(val value: Int) {
        BASIC(0), LIFETIME(1), YEARLY(2), QUARTERLY(3)
    }

    enum class BindType(val value: Int, val textRes: Int) {
        UNBOUND(0, R.string.unbound),
        GOOGLE(1, R.string.google),
        FACEBOOK(2, R.string.facebook)
    }

    fun refreshUserInfo(firebaseUser: FirebaseUser, firebaseBindType: BindType) {
        // The FirebaseUser must be a zzx instance, or this cast throws. The smart cast then lets
        // openId below read b.a without a second cast.
        openNickname = (firebaseUser as zzx).b.c
        avatarUrl = firebaseUser.i()?.toString()
        bindType = firebaseBindType.value
        bind = true
        openId = firebaseUser.b.a
        // Replaces any locally set nickname on every refresh.
        nickname = openNickname
    }

    /**
     * A paid tier alone is not enough: an unbound user with userType 1 (LIFETIME) gets false.
     */
    fun isAdvanceUser(): Boolean {
        return bind && (userType == UserType.LIFETIME.value
                || userType == UserType.YEARLY.value
                || userType == UserType.QUARTERLY.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Parcel has no nullable long, so a presence flag goes first: null writes 0, and 42 writes
        // 1 followed by 42.
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId!!)
        }
        out.writeString(openId)
        out.writeInt(if (vip) 1 else 0)
        out.writeInt(userType)
        out.writeInt(if (graded) 1 else 0)
        out.writeInt(if (bind) 1 else 0)
        out.writeInt(bindType)
        out.writeString(nickname)
        out.writeString(openNickname)
        out.writeSerializable(lastLogin)
        out.writeString(avatarUrl)
        out.writeSerializable(lastBackupDate)
    }
}
