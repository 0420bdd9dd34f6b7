/*
 * Shows the signed-in user's profile and lets the user change their name, birth date, gender and
 * picture. The ProfileViewModel from createViewModel feeds two LiveData streams observed in
 * onViewCreated: user data, which is saved and drawn into the picture view, and a loading flag
 * that toggles the base loader. onResume refills the text views and the picture from getUser()
 * each time the fragment resumes. A picked image arrives in onActivityResult, and uploadProfilePic
 * resolves it to a file path and sends it with the stored profile fields as one multipart upload.
 */
package com.garrolin.zongtv.UI.More;

import androidx.lifecycle.ViewModelProvider;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Personalize.Fragments.DOBFragment;
import com.garrolin.zongtv.UI.Personalize.Fragments.GenderFragment;
import com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import app.core.common.repository.DataRepository;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.helpers.io.FileUtils;
import app.common.core.screens.viewmodels.ProfileViewModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyProfileFragment extends BaseFragment2 {

    /**
     * Set to the most recent instance in onViewCreated; nothing in this file clears it.
     */
    public static MyProfileFragment instance;
    /**
     * These view fields are filled by MyProfileFragment_ViewBinding and stay null until that
     * binding has run.
     */
    public TextView tvName;
    public TextView tvNum;
    public TextView tvBirthday;
    public TextView tvGender;
    public ImageView ivProfilePic;


    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider keeps one ProfileViewModel per fragment scope, so a model already
        // stored there is returned and the freshly built one is not used.
        ViewModelFactory factory = new ViewModelFactory(new
                ProfileViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(ProfileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_profile;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        instance = MyProfileFragment.this;

        ((AnalyticsActivity) getActivity()).trackScreen("My Profile", "My Profile", "My Profile Screen", "My Profile Screen");

        ((ProfileViewModel) viewModel).getUserData().
                observe(getViewLifecycleOwner(), new Observer() {

                    @Override
                    public void onChanged(Object o) {

                        UserModel userModel = (UserModel) o;

                        // Only a response whose error field equals "no" (any case) and whose
                        // status is non-null and true changes anything; every other response is
                        // ignored here.
                        if (userModel.getError().equalsIgnoreCase("no"))

                            if (userModel.getStatus() != null)

                                if (userModel.getStatus()) {

                                    Log.e("perInfoFragment", "onChanged: " + new Gson().toJson(userModel.getUser()));

                                    // The returned user is stored before the message and picture,
                                    // so later reads through getUser() see the new values.
                                    saveUser(userModel.getUser());

                                    AppUtils.showMessage(MyProfileFragment.this.getContext(), userModel.getMessage(), true);

                                    // Loads the returned picture URL straight into the picture
                                    // view with no fade and no callback.
                                    RequestCreator imageRequest = Picasso.get()
                                            .load(userModel.getUser().getPictureUrl());
                                    imageRequest.noFade();
                                    imageRequest.into(ivProfilePic, null);

                                }
                    }
                });

        ((ProfileViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                // A true value shows the base loader and false hides it.
                if ((Boolean) o)
                    showLoader();
                else
                    hideLoader();
            }
        });
    }

    @Override
    public void onResume() {

        // super.onResume() runs before the views are filled.
        super.onResume();


        // Both names are joined with one space, and the views are reset from the stored user on
        // every resume.
        tvName.setText(getUser().getFirstName() + " " + getUser().getLastName());

        // Only the first "92" in the number is replaced, wherever it occurs; for example
        // "923001234567" is shown as "03001234567".
        tvNum.setText(getUser().getMobile().replaceFirst("92", "0"));

        tvBirthday.setText(getUser().getDob());

        tvGender.setText(getUser().getGender());

        // Picture handling needs a gender; with no gender the picture view keeps whatever it
        // already showed.
        if (getUser().getGender() != null) {


            // Three cases follow: an empty URL loads the male default when the gender is "male"
            // and the female default for any other gender; a non-empty URL loads the remote
            // picture; a null URL sets the inside defaults, but only for "male" or "female".
            if (getUser().getPictureUrl() != null) // Show Profile Pic

                if (getUser().getPictureUrl().equalsIgnoreCase("")) {

                    // dp = default pic

                    RequestCreator imageRequest = Picasso.get()
                            .load(getUser().getGender().equalsIgnoreCase("male") ?
                                    R.mipmap.img_default_image_male
                                    :
                                    R.mipmap.img_default_image_female);

                    imageRequest.noFade();
                    imageRequest.into(ivProfilePic, null);

                } else {

                    RequestCreator imageRequest = Picasso.get()
                            .load(getUser().getPictureUrl());

                    imageRequest.noFade();

                    // A shimmer drawable fills the view while the remote picture loads.
                    imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(getActivity()));

                    imageRequest.into(ivProfilePic, null);

                }
            else {

                // Any gender other than "male" or "female" leaves the picture view unchanged in
                // this branch.
                if (getUser().getGender().equalsIgnoreCase("male"))
                    ivProfilePic.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.img_default_image_male_inside));
                else if (getUser().getGender().equalsIgnoreCase("female"))
                    ivProfilePic.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.img_default_image_female_inside));
            }
        }
    }

    /** The image picker's answer: the picked and cropped picture becomes the profile picture. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == android.app.Activity.RESULT_OK) {
            // The picker's parcelable "path" extra is turned into text here and parsed back into a
            // Uri by uploadProfilePic.
            uploadProfilePic(data.getParcelableExtra("path").toString());
        }
    }

    /**
     * Resolves the picked URI to a local file path by its kind (document provider, content scheme
     * or file scheme), then builds the multipart request from that file and the stored user
     * fields. A URI that matches no branch leaves the path null and stops the upload.
     */
    public void uploadProfilePic(String path) {

        Log.e("My-Profile", "Image cache path: " + path);

        Context context = getActivity();
        Uri uri = Uri.parse(path);
        String selectedPath = null;

        // Resolve the picked content uri to a local file path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The external-storage document id has the form "type:relative", e.g.
            // "primary:DCIM/a.jpg" gives type "primary" and relative path "/DCIM/a.jpg"; an id
            // with no colon would fail on split[1].
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                String relativePath = "/" + split[1];
                String fullPath;
                // The primary external directory is tried first, and only for the "primary" type;
                // if it is skipped or the file is missing, SECONDARY_STORAGE and then
                // EXTERNAL_STORAGE are prefixed, and the last candidate is kept as the result.
                if (!"primary".equalsIgnoreCase(type)
                        || !FileUtils.fileExists(fullPath = Environment.getExternalStorageDirectory() + relativePath)) {
                    fullPath = System.getenv("SECONDARY_STORAGE") + relativePath;
                    if (!FileUtils.fileExists(fullPath)) {
                        fullPath = System.getenv("EXTERNAL_STORAGE") + relativePath;
                        FileUtils.fileExists(fullPath);
                    }
                }
                if (fullPath != "") {
                    selectedPath = fullPath;
                }

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {

                // On API 23 and later, the display name is looked up first and the file is assumed
                // to be in the public Download folder, e.g. "a.jpg" gives "<external
                // storage>/Download/a.jpg"; the cursor is closed in the finally block either way.
                if (Build.VERSION.SDK_INT >= 23) {

                    Cursor cursor = null;
                    String downloadPath = null;
                    try {
                        cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String fileName = cursor.getString(0);
                            String candidate = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                            if (!TextUtils.isEmpty(candidate)) {
                                downloadPath = candidate;
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (downloadPath != null) {
                        selectedPath = downloadPath;
                    } else {
                        // This fallback runs only when no display-name row was found: a "raw:" id
                        // is already a path, and otherwise the id is read as a number and resolved
                        // through the public_downloads content URI.
                        String documentId = DocumentsContract.getDocumentId(uri);
                        if (!TextUtils.isEmpty(documentId)) {
                            if (documentId.startsWith("raw:")) {
                                selectedPath = documentId.replaceFirst("raw:", "");
                            } else {
                                String[] contentUriPrefixes = {"content://downloads/public_downloads",
                                        "content://downloads/my_downloads"};
                                if (contentUriPrefixes.length > 0) {
                                    String contentUriPrefix = contentUriPrefixes[0];
                                    try {
                                        selectedPath = FileUtils.queryFilePath(context,
                                                ContentUris.withAppendedId(Uri.parse(contentUriPrefix),
                                                        Long.valueOf(documentId)), null, null);
                                    } catch (NumberFormatException exception) {
                                        // A non-numeric id falls back to the URI path with any raw
                                        // prefix removed, e.g. "/document/raw:/storage/x.jpg"
                                        // becomes "/storage/x.jpg".
                                        selectedPath = uri.getPath().replaceFirst("^/document/raw:", "").replaceFirst("^raw:", "");
                                    }
                                }
                            }
                        }
                    }

                } else {

                    // Below API 23 there is no display-name lookup; a non-numeric id leaves
                    // downloadUri null, so the path stays null and nothing is uploaded.
                    String documentId = DocumentsContract.getDocumentId(uri);
                    if (documentId.startsWith("raw:")) {
                        selectedPath = documentId.replaceFirst("raw:", "");
                    } else {
                        Uri downloadUri;
                        try {
                            downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(documentId));
                        } catch (NumberFormatException exception) {
                            exception.printStackTrace();
                            downloadUri = null;
                        }
                        if (downloadUri != null) {
                            selectedPath = FileUtils.queryFilePath(context, downloadUri, null, null);
                        }
                    }
                }

            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {

                // The media document id has the form "type:id", e.g. "image:42" queries the
                // MediaStore images table with _id = 42.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selectedPath = FileUtils.queryFilePath(context, contentUri, "_id=?", new String[]{split[1]});

            } else if (FileUtils.requiresCopy(uri)) {
                // Other document providers give a path only when FileUtils.requiresCopy accepts
                // the URI; otherwise the path stays null.
                selectedPath = FileUtils.copyToLocalFile(uri, context);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {

            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority the last path segment is taken as the file path itself.
                selectedPath = uri.getLastPathSegment();
            } else if (FileUtils.requiresCopy(uri)) {
                selectedPath = FileUtils.copyToLocalFile(uri, context);
            } else if (Build.VERSION.SDK_INT == 24) {

                // Copy the content into the app's files directory and use that copy
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                // On API 24 exactly, the content is copied into the app's files directory under
                // its display name, and that copy is uploaded.
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                cursor.moveToFirst();
                // File.getName keeps only the last segment of the display name, e.g. "a/b.jpg"
                // becomes "b.jpg", so the copy lands directly in the files directory, replacing
                // any file of the same name.
                String name = new File(cursor.getString(nameIndex)).getName();
                Long.toString(cursor.getLong(sizeIndex));
                cursor.close();
                File copy = new File(context.getFilesDir(), name);
                try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                     FileOutputStream outputStream = new FileOutputStream(copy)) {
                    // The buffer holds the reported available bytes, kept between 1 and 1048576;
                    // e.g. 0 available gives a 1-byte buffer, and 5 MB available gives 1048576
                    // bytes.
                    byte[] buffer = new byte[Math.max(1, Math.min(inputStream.available(), 1048576))];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                    Log.e("File Size", "Size " + copy.length());
                    inputStream.close();
                    outputStream.close();
                    Log.e("File Path", "Path " + copy.getPath());
                    Log.e("File Size", "Size " + copy.length());
                } catch (Exception exception) {
                    // Any failure while opening, reading or writing stops the upload before a path
                    // is set.
                    Log.e("Exception", "Copying the picked content failed", exception);
                    return;
                }
                // The copy's path is used only when copying completed.
                selectedPath = copy.getPath();

            } else {
                // Remaining content URIs are resolved by querying the URI directly.
                selectedPath = FileUtils.queryFilePath(context, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            selectedPath = uri.getPath();
        }


        // An unrecognised URI leaves selectedPath null, and nothing is uploaded.
        if (selectedPath == null) {
            Log.e("My-Profile", "Could not resolve a file path for the picked image");
            return;
        }
        // The file is not checked for existence; OkHttp reads a file body when the request is
        // written, so the file must still be there then.
        File file = new File(selectedPath);


        // Every part is typed "multipart/form-data"; the text fields come from the stored user,
        // the address and the user id, while occupation, language and preferences are sent empty.
        RequestBody photo = RequestBody
                .create(MediaType.parse("multipart/form-data"), file);

        RequestBody firstName = RequestBody.create(
                MediaType.parse("multipart/form-data"), getUser().getFirstName());

        RequestBody gender = RequestBody.create(
                MediaType.parse("multipart/form-data"), getUser().getGender());

        RequestBody dob = RequestBody.create(
                MediaType.parse("multipart/form-data"), getUser().getDob());

        RequestBody lastName = RequestBody.create(
                MediaType.parse("multipart/form-data"), getUser().getLastName());

        RequestBody mobile = RequestBody.create(
                MediaType.parse("multipart/form-data"), getUser().getMobile());

        RequestBody address = RequestBody.create(
                MediaType.parse("multipart/form-data"), getAddress());

        RequestBody userId = RequestBody.create(
                MediaType.parse("multipart/form-data"), getUserId());

        RequestBody occupation = RequestBody.create(
                MediaType.parse("multipart/form-data"), "");

        RequestBody language = RequestBody.create(
                MediaType.parse("multipart/form-data"), "");

        RequestBody preferences = RequestBody.create(
                MediaType.parse("multipart/form-data"), "");

        String filename = file.getName();
        // The picture goes in the form field "image", under the resolved file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", filename, photo);


        ((ProfileViewModel) viewModel).uploadProfile(body, address, occupation, mobile, firstName, lastName, language, preferences, dob, gender, userId);


    }

    /**
     * Opens PersonalInformationFragment through MainActivity with "from" set to "edit_profile" and
     * a heading for name editing.
     */
    public void editName() { // On Edit Click

        Bundle bundle = new Bundle();
        bundle.putString("from", "edit_profile");
        bundle.putString("heading", "Update your name");
        PersonalInformationFragment fragment
                = new PersonalInformationFragment();
        ((MainActivity) getActivity())
                .addFragment(fragment, "PersonalInformationFragment", bundle, true);

    }

    /**
     * Opens DOBFragment through MainActivity with "from" set to "edit_profile".
     */
    public void editDOB() { // On Edit Click

        Bundle bundle = new Bundle();
        bundle.putString("from", "edit_profile");

        DOBFragment fragment
                = new DOBFragment();
        ((MainActivity) getActivity())
                .addFragment(fragment, "DOBFragment", bundle, true);
    }

    /**
     * Opens GenderFragment through MainActivity with "from" set to "edit_profile".
     */
    public void editGender() { // On Edit Click

        Bundle bundle = new Bundle();
        bundle.putString("from", "edit_profile");

        GenderFragment fragment
                = new GenderFragment();
        ((MainActivity) getActivity())
                .addFragment(fragment, "GenderFragment", bundle, true);
    }
}
