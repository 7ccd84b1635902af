/*
 * Holds typed references to the 32 child views of the compass_page layout that it looks up by id,
 * so callers reach them without their own findViewById calls. A caller gets an instance through
 * inflate, which builds R.layout.compass_page and hands the root to bind, or calls bind directly
 * on a root it already has. bind resolves the children in a fixed order, then passes them to the
 * constructor along with the root cast to LinearLayoutCompat. If any lookup fails, bind throws
 * instead of returning a partly filled binding, so a constructed instance always has every field
 * set.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;
import com.cydevex.app.view.LevelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public final class CompassPageBinding implements ViewBinding {

    /**
     * Bound from R.id.cv_auto; the only CardView this binding holds, so a layout change that swaps
     * its class must also change this type.
     */
    @NonNull
    public final CardView autoCard;

    @NonNull
    public final AppCompatTextView auto2Text;

    @NonNull
    public final AppCompatTextView autoText;

    @NonNull
    public final ConstraintLayout barLayout;

    /**
     * Bound from R.id.v_arr, whose id does not follow the field name, so search the layout for
     * v_arr when tracing it.
     */
    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView cBeiText;

    @NonNull
    public final ConstraintLayout compassLayout;

    @NonNull
    public final AppCompatImageView compassImage;

    @NonNull
    public final AppCompatTextView compassText;

    /**
     * Bound from R.id.ll_exit_full.
     */
    @NonNull
    public final LinearLayoutCompat exitFullLayout;

    @NonNull
    public final AppCompatTextView directionText;

    /**
     * LevelView is the app's own view class from com.cydevex.app.view; this one is bound from
     * R.id.level_view_h.
     */
    @NonNull
    public final LevelView levelViewH;

    /**
     * Bound from R.id.level_view_v; a layout holding only the level_view_h view fails at this
     * lookup.
     */
    @NonNull
    public final LevelView levelViewV;

    /**
     * Bound from R.id.rv_main, an EasyRecyclerView rather than a framework RecyclerView, so
     * adapter setup goes through that library's API.
     */
    @NonNull
    public final EasyRecyclerView mainRecycler;

    @NonNull
    public final AppCompatTextView exitText;

    @NonNull
    public final AppCompatTextView fullText;

    @NonNull
    public final AppCompatTextView godText;

    @NonNull
    public final AppCompatTextView handText;

    @NonNull
    public final LinearLayoutCompat menuLayout;

    @NonNull
    public final AppCompatTextView latText;

    @NonNull
    public final AppCompatTextView lessenText;

    @NonNull
    public final AppCompatTextView lngText;

    @NonNull
    public final AppCompatTextView lockText;

    @NonNull
    public final AppCompatImageView needleImage;

    @NonNull
    public final LinearLayoutCompat needleLayout;

    @NonNull
    public final AppCompatTextView alarmText;

    @NonNull
    public final AppCompatTextView magnifyText;

    /**
     * Bound from R.id.ll_main, but typed as FrameLayout; if the layout declares that id on another
     * view class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout mainLayout;

    /**
     * The only child typed as plain TextView, and the only id here written in camel case
     * (tvPermission), so the layout must spell it exactly that way.
     */
    @NonNull
    public final TextView permissionText;

    @NonNull
    public final AppCompatTextView zBeiText;

    /**
     * Bound from R.id.v_ten, which names a ConstraintLayout despite the v_ prefix.
     */
    @NonNull
    public final ConstraintLayout tenLayout;

    @NonNull
    public final LinearLayoutCompat vipLayout;

    /**
     * The layout's top-level view. bind casts whatever root it receives to LinearLayoutCompat, so
     * this is also what getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees none is
     * null. The parameter order differs from the field declaration order, so any direct caller
     * must follow this signature, as bind's call does argument by argument.
     */
    public CompassPageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout compassLayout,
                               @NonNull CardView autoCard, @NonNull AppCompatImageView compassImage,
                               @NonNull AppCompatImageView needleImage, @NonNull LevelView levelViewH,
                               @NonNull LevelView levelViewV, @NonNull ConstraintLayout barLayout,
                               @NonNull LinearLayoutCompat exitFullLayout, @NonNull FrameLayout mainLayout,
                               @NonNull LinearLayoutCompat menuLayout, @NonNull LinearLayoutCompat needleLayout,
                               @NonNull LinearLayoutCompat vipLayout, @NonNull EasyRecyclerView mainRecycler,
                               @NonNull AppCompatTextView alarmText, @NonNull AppCompatTextView autoText,
                               @NonNull AppCompatTextView auto2Text, @NonNull AppCompatTextView cBeiText,
                               @NonNull AppCompatTextView compassText, @NonNull AppCompatTextView directionText,
                               @NonNull AppCompatTextView exitText, @NonNull AppCompatTextView fullText,
                               @NonNull AppCompatTextView godText, @NonNull AppCompatTextView handText,
                               @NonNull AppCompatTextView latText, @NonNull AppCompatTextView lessenText,
                               @NonNull AppCompatTextView lngText, @NonNull AppCompatTextView lockText,
                               @NonNull AppCompatTextView magnifyText, @NonNull TextView permissionText,
                               @NonNull AppCompatTextView zBeiText, @NonNull AppCompatImageView arrowImage,
                               @NonNull ConstraintLayout tenLayout) {
        this.rootView = rootView;
        this.compassLayout = compassLayout;
        this.autoCard = autoCard;
        this.compassImage = compassImage;
        this.needleImage = needleImage;
        this.levelViewH = levelViewH;
        this.levelViewV = levelViewV;
        this.barLayout = barLayout;
        this.exitFullLayout = exitFullLayout;
        this.mainLayout = mainLayout;
        this.menuLayout = menuLayout;
        this.needleLayout = needleLayout;
        this.vipLayout = vipLayout;
        this.mainRecycler = mainRecycler;
        this.alarmText = alarmText;
        this.autoText = autoText;
        this.auto2Text = auto2Text;
        this.cBeiText = cBeiText;
        this.compassText = compassText;
        this.directionText = directionText;
        this.exitText = exitText;
        this.fullText = fullText;
        this.godText = godText;
        this.handText = handText;
        this.latText = latText;
        this.lessenText = lessenText;
        this.lngText = lngText;
        this.lockText = lockText;
        this.magnifyText = magnifyText;
        this.permissionText = permissionText;
        this.zBeiText = zBeiText;
        this.arrowImage = arrowImage;
        this.tenLayout = tenLayout;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayoutCompat through a covariant override,
     * so callers get the concrete root type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
     * container, and the caller must add getRoot() to one itself.
     */
    @NonNull
    public static CompassPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static CompassPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater would
        // return the parent rather than the inflated root. Passing parent still lets the root's
        // layout_ attributes become LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.compass_page, parent, false);
        if (attachToParent) {
            // Appended after parent's existing children, before bind looks up the child views.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child with ViewBindings.findChildViewById, which searches the children of
     * rootView, not rootView itself. The generic result is cast to each local's declared type, so
     * a view of the wrong class under one of these ids fails with ClassCastException instead of
     * returning null.
     */
    @NonNull
    public static CompassPageBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so when one returns null it still holds that
        // view's id, and the message at the end names the first missing view. Example: if
        // cl_compass and cv_auto are found but iv_compass is not, id holds R.id.iv_compass when
        // control falls out of the nesting.
        int id = R.id.cl_compass;
        ConstraintLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
        // Each null check guards the next lookup. The order decides which id is reported when
        // several views are missing, but changes nothing when all are present.
        if (compassLayout != null) {
            id = R.id.cv_auto;
            CardView autoCard = ViewBindings.findChildViewById(rootView, id);
            if (autoCard != null) {
                id = R.id.iv_compass;
                AppCompatImageView compassImage = ViewBindings.findChildViewById(rootView, id);
                if (compassImage != null) {
                    id = R.id.iv_needle;
                    AppCompatImageView needleImage = ViewBindings.findChildViewById(rootView, id);
                    if (needleImage != null) {
                        id = R.id.level_view_h;
                        LevelView levelViewH = ViewBindings.findChildViewById(rootView, id);
                        if (levelViewH != null) {
                            id = R.id.level_view_v;
                            LevelView levelViewV = ViewBindings.findChildViewById(rootView, id);
                            if (levelViewV != null) {
                                id = R.id.ll_bar;
                                ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
                                if (barLayout != null) {
                                    id = R.id.ll_exit_full;
                                    LinearLayoutCompat exitFullLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (exitFullLayout != null) {
                                        id = R.id.ll_main;
                                        FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (mainLayout != null) {
                                            id = R.id.ll_menu;
                                            LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (menuLayout != null) {
                                                id = R.id.ll_needle;
                                                LinearLayoutCompat needleLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (needleLayout != null) {
                                                    id = R.id.ll_vip;
                                                    LinearLayoutCompat vipLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (vipLayout != null) {
                                                        id = R.id.rv_main;
                                                        // rv_main is also looked up by FitDialogViewBinding;
                                                        // each lookup is confined to its own rootView's
                                                        // children, so the shared id does not make the two
                                                        // layouts interfere.
                                                        EasyRecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
                                                        if (mainRecycler != null) {
                                                            id = R.id.tv_alarm;
                                                            AppCompatTextView alarmText = ViewBindings.findChildViewById(rootView, id);
                                                            if (alarmText != null) {
                                                                id = R.id.tv_auto;
                                                                AppCompatTextView autoText = ViewBindings.findChildViewById(rootView, id);
                                                                if (autoText != null) {
                                                                    id = R.id.tv_auto2;
                                                                    AppCompatTextView auto2Text = ViewBindings.findChildViewById(rootView, id);
                                                                    if (auto2Text != null) {
                                                                        id = R.id.tv_c_bei;
                                                                        AppCompatTextView cBeiText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (cBeiText != null) {
                                                                            id = R.id.tv_compass;
                                                                            AppCompatTextView compassText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (compassText != null) {
                                                                                id = R.id.tv_direction;
                                                                                AppCompatTextView directionText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (directionText != null) {
                                                                                    id = R.id.tv_exit;
                                                                                    AppCompatTextView exitText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (exitText != null) {
                                                                                        id = R.id.tv_full;
                                                                                        AppCompatTextView fullText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (fullText != null) {
                                                                                            id = R.id.tv_god;
                                                                                            AppCompatTextView godText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (godText != null) {
                                                                                                id = R.id.tv_hand;
                                                                                                AppCompatTextView handText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (handText != null) {
                                                                                                    id = R.id.tv_lat;
                                                                                                    AppCompatTextView latText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (latText != null) {
                                                                                                        id = R.id.tv_lessen;
                                                                                                        AppCompatTextView lessenText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (lessenText != null) {
                                                                                                            id = R.id.tv_lng;
                                                                                                            AppCompatTextView lngText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (lngText != null) {
                                                                                                                id = R.id.tv_lock;
                                                                                                                AppCompatTextView lockText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (lockText != null) {
                                                                                                                    id = R.id.tv_magnify;
                                                                                                                    AppCompatTextView magnifyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (magnifyText != null) {
                                                                                                                        id = R.id.tvPermission;
                                                                                                                        // Assigned to a plain TextView, so any TextView
                                                                                                                        // subclass under tvPermission passes the cast.
                                                                                                                        TextView permissionText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (permissionText != null) {
                                                                                                                            id = R.id.tv_z_bei;
                                                                                                                            AppCompatTextView zBeiText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (zBeiText != null) {
                                                                                                                                id = R.id.v_arr;
                                                                                                                                AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (arrowImage != null) {
                                                                                                                                    id = R.id.v_ten;
                                                                                                                                    ConstraintLayout tenLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tenLayout != null) {
                                                                                                                                        // Reached only when all 32 lookups succeeded. The
                                                                                                                                        // root is cast here, after the lookups, so a root
                                                                                                                                        // that is not a LinearLayoutCompat throws
                                                                                                                                        // ClassCastException only once every child has been
                                                                                                                                        // found.
                                                                                                                                        return new CompassPageBinding((LinearLayoutCompat) rootView, compassLayout, autoCard, compassImage, needleImage, levelViewH, levelViewV, barLayout, exitFullLayout, mainLayout, menuLayout, needleLayout, vipLayout, mainRecycler, alarmText, autoText, auto2Text, cBeiText, compassText, directionText, exitText, fullText, godText, handText, latText, lessenText, lngText, lockText, magnifyText, permissionText, zBeiText, arrowImage, tenLayout);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. getResourceName turns the int id into its
        // package:type/name form, so the message shows a readable id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
