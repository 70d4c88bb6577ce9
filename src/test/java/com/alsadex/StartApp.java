package com.alsadex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsadex.dao.DaoSession;
import com.alsadex.models.LnsAction;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.LnsModule;
import com.alsadex.models.LnsStructure;
import com.alsadex.models.Redirect;
import com.alsadex.models.TopBar;
import com.alsadex.models.TopBarItem;
import com.alsadex.modules.basic.GEMainActivity;
import com.alsadex.sfndt2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on the JVM (Robolectric): `mvn -B test -Dtest=StartApp`. Seeds a small sample event
 * when the current event's database is empty, builds GEMainActivity, prints the start screen's visible
 * texts and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        DaoSession session = Application.getInstance().getCurrentDaoSession();
        if (session.getRedirectDao().count() == 0) {
            seed(session);
        }
        GEMainActivity activity = Robolectric.buildActivity(GEMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        System.out.println("Event " + Application.getInstance().getCurrentEventId() + ", screen "
                + screen.getClass().getSimpleName() + " " + screen.getArguments());
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** An exhibitor list (LNS module 100) whose entity "Booth 12" the top bar opens on start. */
    private static void seed(DaoSession session) {
        session.getLnsStructureDao().insert(new LnsStructure("s100"));
        session.getLnsActionDao().insert(new LnsAction(null, "s100", "notes", "photo,video,audio,note5"));
        LnsModule module = new LnsModule("100");
        module.setName("Exhibitors");
        module.setIdStructure("s100");
        session.getLnsModuleDao().insert(module);
        LnsEntity entity = new LnsEntity("e12");
        entity.setIdModule("100");
        entity.setName("Booth 12 - Alsadex Robotics");
        session.getLnsEntityDao().insert(entity);

        Redirect redirect = new Redirect(null, "100", 1, "e12", null, false);
        session.getRedirectDao().insert(redirect);
        session.getTopBarDao().insert(new TopBar(1L, null, null));
        session.getTopBarItemDao().insert(new TopBarItem(null, 7, redirect.getId(), 1L));
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
