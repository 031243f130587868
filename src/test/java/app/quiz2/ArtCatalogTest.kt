/*
 * Checks that an art lookup keyed by kind and id yields a drawable resource that decodes into a
 * bitmap. A wrong kind for the id, or a kind that does not exist, gives 0.
 */
package app.quiz2

import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArtCatalogTest {
    @Test
    fun kindPicksTheMapAndThePictureLoads() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val wonder = ArtCatalog.lookupResId("wonder", "beauty")
        // decodeResource returns null when the resource is not a decodable image, so a non-null
        // bitmap means the id found is a real picture.
        assertNotNull(BitmapFactory.decodeResource(context.resources, wonder))
        // The kind selects the map: an id of one kind is not found under another, and unknown is 0.
        assertEquals(0, ArtCatalog.lookupResId("story", "beauty"))
        assertEquals(0, ArtCatalog.lookupResId("nosuchkind", "beauty"))
        // Takes whatever id the stories map holds first, so the check does not depend on one
        // particular story.
        assertNotEquals(0, ArtCatalog.lookupResId("story", ArtCatalog.stories.keys.first()))
    }
}
