package app.ui.base;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.database.appdb.models.levels.Level;
import com.dorsaza.findthedifference.ui.fragments.RequestLevelFragment;

import app.databinding.FragmentDifferenceBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLevelObserver<T> implements Observer<Level> {
    public final RequestLevelFragment fragment;

    public RequestLevelObserver(RequestLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Level level) {
        // A null level leaves the screen unchanged. The title and both images are set before
        // onLevelLoaded runs.
        if (level != null) {
            Toolbar toolbar = ((FragmentDifferenceBinding) fragment.getBinding()).toolbar;
            // Throws if the binding has no toolbar.
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            toolbar.setTitle(level.getName());
            ((FragmentDifferenceBinding) fragment.getBinding()).originalImage.setImage(level.getOriginalImageUrl());
            ((FragmentDifferenceBinding) fragment.getBinding()).changedImage.setImage(level.getChangedImageUrl());
            fragment.onLevelLoaded();
        }
    }
}
