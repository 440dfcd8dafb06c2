package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's DrawerLayout (not served here): the child with layout_gravity="start"
 * is the drawer, hidden until opened; opening and closing it tell the c_2 listeners.
 */
public class DrawerLayout extends FrameLayout {
  private final ArrayList<c_2> listeners = new ArrayList<>();
  private View drawer;

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == Gravity.START) {
        drawer = getChildAt(i);
        drawer.setVisibility(View.GONE);
      }
    }
  }

  public void addDrawerListener(c_2 listener) {
    listeners.add(listener);
  }

  public boolean isDrawerOpen() {
    return drawer.getVisibility() == View.VISIBLE;
  }

  public void openDrawer() {
    drawer.setVisibility(View.VISIBLE);
    for (c_2 listener : listeners) {
      listener.a(drawer);
    }
  }

  public void closeDrawer() {
    drawer.setVisibility(View.GONE);
    for (c_2 listener : listeners) {
      listener.b(drawer);
    }
  }

  /**
   * Drawer events: a(int) state changed, a(View) opened, a(View, float) slid, b(View) closed.
   */
  public interface c_2 {
    void a(int newState);

    void a(View drawerView);

    void a(View drawerView, float slideOffset);

    void b(View drawerView);
  }
}
