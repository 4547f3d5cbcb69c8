package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.view.drawboard.view.DrawBoardView;

/**
 * Views of the add-signature screen, final and set once in the constructor's order. confirmButton follows redo, saveButton undo.
 */
public abstract class AddSignActivityBinding extends g_2 {
    public final DrawBoardView signatureView;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final ImageView confirmButton;
    public final ImageView saveButton;
    public final ImageView doneButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public AddSignActivityBinding(View view, DrawBoardView signatureView, ImageView backButton, ImageView clearButton, ImageView confirmButton, ImageView saveButton, ImageView doneButton, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(view, 0, null);
        this.signatureView = signatureView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
        this.doneButton = doneButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
