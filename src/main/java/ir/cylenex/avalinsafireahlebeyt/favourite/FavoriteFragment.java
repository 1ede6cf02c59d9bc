/*
 * Shows a dialog for saving a favourite. It displays a parent name, a child name and a time text
 * read from its arguments, and lets the user type a title. onCreate copies the argument values
 * into fields, and onCreateView fills the view from them, builds a repository and wires two
 * buttons. Confirming saves childId, saveTime and the typed title through the repository and then
 * closes the dialog; declining only closes it.
 */
package ir.cylenex.avalinsafireahlebeyt.favourite;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import ir.cylenex.avalinsafireahlebeyt.data.SafirRepository;
import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentFavoriteBinding;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;

import java.util.concurrent.ExecutionException;

public class FavoriteFragment extends DialogFragment {

    private FragmentFavoriteBinding binding;
    private int saveTime, parentId, childId;
    private String parentName, childName, textTime;
    private SafirRepository repository;

    public FavoriteFragment() {
        // Required empty public constructor
    }

    /**
     * The attached Bundle is empty, so each field read in onCreate keeps its default (null
     * strings, zero ints) unless these keys are added to the arguments before onCreate runs.
     */
    public static FavoriteFragment newInstance() {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parentName = getArguments().getString("parentName");
            childName = getArguments().getString("childName");
            textTime = getArguments().getString("textTime");
            parentId = getArguments().getInt("parentId");
            childId = getArguments().getInt("childId");
            saveTime = getArguments().getInt("saveTime");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflate the layout for this fragment
        binding = FragmentFavoriteBinding.inflate(inflater, container,false);
        // The cast requires Global.context to hold an Application instance; any other Context type
        // throws ClassCastException here.
        repository = new SafirRepository((Application) Global.context);
        binding.title.setText(parentName);
        binding.subTitle.setText(childName);
        binding.time.setText(textTime);

        binding.yesBtn.setOnClickListener(v -> {
            try {
                // dismiss runs only when the save returns without an exception; either checked
                // exception is rethrown as a RuntimeException from the click handler.
                repository.setFavouritesDao(childId, saveTime, binding.editText.getText().toString());
                dismiss();
            } catch (ExecutionException | InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        binding.noBtn.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
