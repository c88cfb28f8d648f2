/*
 * Room row for one level: server id, image and icon URLs, name, dimensions, and flags for
 * purchase, opening and image loading, keyed by a locally generated UUID. Two constructors copy
 * from network response shapes, and a third sets only the URLs and name. equals and hashCode cover
 * every column, and the exact-class check keeps a LevelEntity from equaling a Level.
 */
package com.dorsaza.findthedifference.database.appdb.models.levels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorsaza.findthedifference.network.models.responces.LevelResponseData
import com.dorsaza.findthedifference.network.models.responces.LevelsResponseData
import java.util.UUID

@Entity(tableName = "levelsEntity")
open class LevelEntity {

    /**
     * Server-side id, not the key. Several rows can share it, because each conversion makes a new
     * uuid.
     */
    @ColumnInfo(name = "id")
    var id: String = ""

    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false)
    var uuid: String? = null

    @ColumnInfo(name = "original_image_url")
    var originalImageUrl: String? = null

    @ColumnInfo(name = "changed_image_url")
    var changedImageUrl: String? = null

    @ColumnInfo(name = "icon_url")
    var iconUrl: String? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "height")
    var height: Int = 1

    @ColumnInfo(name = "width")
    var width: Int = 1

    @ColumnInfo(name = "to_bay")
    var toBay: Boolean = true

    @ColumnInfo(name = "bought")
    var bought = false

    @ColumnInfo(name = "opened")
    var opened = false

    @ColumnInfo(name = "image-loaded")
    var imageLoaded = false

    constructor()

    @Ignore
    constructor(
        level: LevelResponseData.Level
    ) {
        this.id = level.id
        // A fresh random key on each conversion, so rows from repeated fetches of the same level
        // do not replace each other.
        this.uuid = UUID.randomUUID().toString()
        this.originalImageUrl = level.originalImageUrl
        this.changedImageUrl = level.changedImageUrl
        this.iconUrl = level.iconUrl
        this.name = level.name
        this.height = level.height
        this.width = level.width
        // toBay is copied from the response's opened flag. The local bought, opened and
        // imageLoaded flags keep their false defaults for a new row.
        this.toBay = level.opened
    }

    @Ignore
    constructor(
        level: LevelsResponseData.LevelResponseData
    ) {
        this.id = level.id
        this.uuid = UUID.randomUUID().toString()
        this.originalImageUrl = level.originalImageUrl
        this.changedImageUrl = level.changedImageUrl
        this.iconUrl = level.iconUrl
        this.name = level.name
        this.height = level.height
        this.width = level.width
        this.toBay = level.opened
    }

    /**
     * Leaves id empty, uuid null, and height and width at 1.
     */
    @Ignore
    constructor(
        originalImageUrl: String,
        changedImageUrl: String,
        iconUrl: String,
        name: String,
    ) {
        this.originalImageUrl = originalImageUrl
        this.changedImageUrl = changedImageUrl
        this.iconUrl = iconUrl
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A javaClass comparison, unlike an is-check, keeps a LevelEntity and a Level with equal
        // columns unequal, so equality stays symmetric with Level.equals.
        if (javaClass != other?.javaClass) return false

        other as LevelEntity

        if (id != other.id) return false
        if (uuid != other.uuid) return false
        if (originalImageUrl != other.originalImageUrl) return false
        if (changedImageUrl != other.changedImageUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (name != other.name) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (toBay != other.toBay) return false
        if (bought != other.bought) return false
        if (opened != other.opened) return false
        if (imageLoaded != other.imageLoaded) return false

        return true
    }

    /**
     * Mixes the same twelve fields as equals with the usual 31 multiplier, so equal objects hash
     * equally. Rows that differ only in uuid usually hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (originalImageUrl?.hashCode() ?: 0)
        result = 31 * result + (changedImageUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + height
        result = 31 * result + width
        result = 31 * result + toBay.hashCode()
        result = 31 * result + bought.hashCode()
        result = 31 * result + opened.hashCode()
        result = 31 * result + imageLoaded.hashCode()
        return result
    }
}
