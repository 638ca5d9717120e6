/*
 * Starts MainActivity under Robolectric on a fixed 411 by 891 dp screen, prints the word of each
 * laid-out row and saves a PNG of the drawn window.
 */
package com.callenia.english.offline.dictionary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start example (mvn -q test -Dtest=LaunchApp): starts the app, prints the words that its list
 * shows and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LaunchApp {

	@Test
	public void launch() throws IOException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView words = activity.findViewById(R.id.word_list);
		// Child views are only the rows laid out on screen, not the whole adapter, so a long list
		// prints only its visible part.
		for (int i = 0; i < words.getChildCount(); i++) {
			System.out.println(((TextView) words.getChildAt(i).findViewById(R.id.tv_word)).getText());
		}
		View screen = activity.getWindow().getDecorView();
		// Native graphics mode makes the draw produce real pixels. The size comes from the decor
		// view after setup has laid it out.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
