/*
 * Robolectric tests check the app against Images and its manifest: each index below
 * NUMBER_OF_IMAGES names a drawable raw_ followed by that index, the launcher intent opens
 * MainActivity, and its grid adapter renders those drawables in index order. The C2D_MESSAGE
 * permission must be declared by this package at signature level and also requested by it.
 */
package com.albelio.creative.bookshelves.ideas.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void eachPictureHasItsDrawableAndOtherIndexesTheIcon() {
    for (int i = 0; i < Images.NUMBER_OF_IMAGES; i++) {
      assertEquals("raw_" + i, resources.getResourceEntryName(Images.returnDrawableId(i)));
      assertNotNull(resources.getDrawable(Images.returnDrawableId(i), null));
    }
    // Index NUMBER_OF_IMAGES, one past the last picture, must resolve to the icon drawable rather
    // than to a picture.
    assertEquals("icon", resources.getResourceEntryName(Images.returnDrawableId(Images.NUMBER_OF_IMAGES)));
  }

  @Test
  public void theAppOwnsAndUsesItsSignaturePermission() throws Exception {
    PackageManager manager = context.getPackageManager();
    PermissionInfo permission = manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    assertEquals(context.getPackageName(), permission.packageName);
    // Signature protection means the system grants this permission only to apps signed with the
    // same certificate as the declaring package.
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    String[] requested = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
  }

  @Test
  public void theLauncherShowsEveryPictureInOrder() {
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    ViewGroup content = Robolectric.buildActivity(MainActivity.class, launch).setup().get().findViewById(android.R.id.content);
    // setContentView placed the grid as the only child of the content frame, so child zero is the
    // grid.
    GridView grid = (GridView) content.getChildAt(0);
    assertEquals(Images.NUMBER_OF_IMAGES, grid.getAdapter().getCount());
    for (int i = 0; i < Images.NUMBER_OF_IMAGES; i++) {
      // Passing null as convertView makes the adapter build a fresh ImageView for each index, and
      // getCreatedFromResId recovers which resource its drawable came from.
      ImageView image = (ImageView) grid.getAdapter().getView(i, null, grid);
      assertEquals("raw_" + i, resources.getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId()));
    }
  }

}
