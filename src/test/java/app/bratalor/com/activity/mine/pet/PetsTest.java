/*
 * Drives the pet screens under Robolectric against a local backend, with a signed-in session
 * opened before each test and stopped after it. The add-pet tests walk the wizard one step at a
 * time through the fragment in R.id.fragment, then read the stored pet back with signedIn.pet(id).
 * Other tests seed a pet with addPet and exercise the avatar screen, the info screen and its row
 * editors, photos and deletion. Requests finish asynchronously, so tests poll with waitFor, or
 * call idle to flush the main looper, before they assert on the server or the screen.
 */
package app.bratalor.com.activity.mine.pet;

import static app.bratalor.com.activity.mine.SignedIn.clickText;
import static app.bratalor.com.activity.mine.SignedIn.idle;
import static app.bratalor.com.activity.mine.SignedIn.next;
import static app.bratalor.com.activity.mine.SignedIn.nextForResult;
import static app.bratalor.com.activity.mine.SignedIn.pickFromGallery;
import static app.bratalor.com.activity.mine.SignedIn.tap;
import static app.bratalor.com.activity.mine.SignedIn.text;
import static app.bratalor.com.activity.mine.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import app.bratalor.com.R;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.model.PetInfo;
import app.bratalor.com.view.DeletableEditText;
import app.bratalor.com.view.FlowLabelLayout;

/** The pet screens against the backend stand-in, signed in. */
@RunWith(RobolectricTestRunner.class)
public class PetsTest {
    /**
     * Fresh for every test; it gives access to the server's records (pet, addPet) used to check
     * what each screen saved.
     */
    private SignedIn signedIn;

    @Before
    public void setUp() throws Exception {
        // A bare Activity set up only to serve as the context for start; this must run before any
        // screen is built so that the screens see the signed-in session.
        signedIn = SignedIn.start(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        // Pairs with start in setUp so that each test begins from its own session and server.
        signedIn.stop();
    }

    /** A view of the wizard's current step. */
    private static <V extends View> V step(AddPetActivity wizard, int id) {
        // Flushes the main looper so the fragment transaction a click just posted is committed;
        // without it findFragmentById could still return the previous step.
        idle();
        Fragment current = wizard.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // requireView throws when the step has no view yet, so a wrong step fails loudly instead
        // of handing back null.
        return current.requireView().findViewById(id);
    }

    private static Class<?> stepClass(AddPetActivity wizard) {
        idle();
        return wizard.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass();
    }

    @Test
    public void wizardCreatesTheDogAndOpensTheAvatarStep() {
        AddPetActivity wizard = Robolectric.buildActivity(AddPetActivity.class).setup().get();
        step(wizard, R.id.dog_layout).performClick();
        FlowLabelLayout chips = step(wizard, R.id.hot_label_layout);
        // The breed chips arrive from the server, so wait for all six before clicking; the second
        // chip (index 1) fills the input with its label.
        waitFor(() -> chips.getChildCount() == 6);
        chips.getChildAt(1).performClick();
        assertEquals("金毛", ((DeletableEditText) step(wizard, R.id.input)).getText().toString());
        // Saving the breed step moves on to the nickname step.
        step(wizard, R.id.save).performClick();

        // an empty nickname does not go on
        step(wizard, R.id.save).performClick();
        // The wizard stays on the nickname step and explains with a toast.
        assertEquals(PetNickNameFragment.class, stepClass(wizard));
        assertEquals("请输入宠物昵称", ShadowToast.getTextOfLatestToast());
        ((DeletableEditText) step(wizard, R.id.input)).setText("旺财");
        step(wizard, R.id.save).performClick();
        // This step's option is stored as sex GG and sterilization 否, as the assertions on the
        // record show. The birthday is never set in this test, so the record carries today's date.
        step(wizard, R.id.gg_no_layout).performClick();
        step(wizard, R.id.save).performClick();

        // nor does a weight of 0
        EditText weight = step(wizard, R.id.input);
        weight.setText("0");
        step(wizard, R.id.save).performClick();
        // Idle again so that any asynchronous move off the weight step would have happened before
        // the step and the started activity are checked.
        idle();
        assertEquals(PetWeightFragment.class, stepClass(wizard));
        assertNull(shadowOf(wizard).peekNextStartedActivity());
        // at most three digits before the point and one after
        weight.setText("1234.56");
        // Typing 1234.56 leaves 123.5: the extra integer digit and the second decimal are dropped
        // as the text is set.
        assertEquals("123.5", weight.getText().toString());
        weight.setText("12.5");
        step(wizard, R.id.save).performClick();

        // After the last step the wizard starts the avatar screen and finishes itself, passing the
        // new pet's id as the petId extra.
        Intent avatar = next(wizard);
        assertEquals(PetAvatarActivityVB.class.getName(), avatar.getComponent().getClassName());
        assertTrue(wizard.isFinishing());
        // The -1 default only matters if the extra is missing, in which case the lookup cannot
        // return this pet.
        PetInfo pet = signedIn.pet(avatar.getLongExtra("petId", -1)).getBody();
        // Type "1" comes from choosing the dog card on the first step.
        assertEquals("1", pet.getType());
        assertEquals("金毛", pet.getBreed());
        assertEquals("旺财", pet.getName());
        assertEquals("GG", pet.getSex());
        assertEquals("否", pet.getSterilization());
        Calendar today = Calendar.getInstance();
        // Calendar months count from zero, hence +1; Locale.ROOT keeps the digits ASCII, so the
        // result looks like 2024-03-07.
        assertEquals(String.format(Locale.ROOT, "%04d-%02d-%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), pet.getBirthday());
        assertEquals("12.5", pet.getWeight());
    }

    @Test
    public void backStepsThroughTheWizardThenLeaves() {
        AddPetActivity wizard = Robolectric.buildActivity(AddPetActivity.class).setup().get();
        step(wizard, R.id.cat_layout).performClick();
        assertEquals(PetBreedFragment.class, stepClass(wizard));
        // Back on the second step returns to the type step and leaves the wizard open; on the
        // first step it finishes the activity.
        wizard.findViewById(R.id.back).performClick();
        assertEquals(PetTypeFragment.class, stepClass(wizard));
        assertFalse(wizard.isFinishing());
        wizard.findViewById(R.id.back).performClick();
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void chosenPictureIsUploadedAsTheAvatarThenSaveOpensPetInfo() throws Exception {
        // Creates the pet directly on the server and returns its id; the second argument becomes
        // the weight.
        long petId = signedIn.addPet("豆豆", "5");
        PetAvatarActivityVB avatar = Robolectric.buildActivity(PetAvatarActivityVB.class,
                new Intent().putExtra("petId", petId)).setup().get();
        avatar.findViewById(R.id.save).performClick();
        // Save is refused with a toast until a photo has been added.
        assertEquals("请先添加头像照片", ShadowToast.getTextOfLatestToast());

        avatar.findViewById(R.id.add_photo).performClick();
        // Answers the picker that the add_photo click started.
        pickFromGallery(avatar);
        // The upload runs in the background, so poll the server until the pet's head image is set.
        waitFor(() -> !android.text.TextUtils.isEmpty(signedIn.pet(petId).getBody().getHeadImage()));
        // Lets the upload's response reach the screen before save reads its state.
        idle();
        avatar.findViewById(R.id.save).performClick();
        Intent info = next(avatar);
        assertEquals(PetInfoActivityVB.class.getName(), info.getComponent().getClassName());
        assertEquals(petId, info.getLongExtra("petId", -1));
    }

    private PetInfoActivityVB openInfo(long petId) {
        PetInfoActivityVB info = Robolectric.buildActivity(PetInfoActivityVB.class,
                new Intent().putExtra("petId", petId)).setup().get();
        // A non-empty name shows that the pet's details have loaded and been bound.
        waitFor(() -> text(info, R.id.name).length() > 0);
        return info;
    }

    /** Opens the editor the row starts, types the value, saves and hands the result back. */
    private static void edit(PetInfoActivityVB info, int row, int requestCode, String value) {
        info.findViewById(row).performClick();
        // The row starts its editor for a result; the request code tells the info screen which
        // field comes back.
        ShadowActivity.IntentForResult started = nextForResult(info);
        assertEquals(requestCode, started.requestCode);
        // The editor is built from the very intent the row started, so it gets the same extras.
        PetUpdateActivity update = Robolectric.buildActivity(PetUpdateActivity.class, started.intent).setup().get();
        View input = update.findViewById(R.id.input);
        // The weight editor uses a plain EditText (see the empty-value test) while the nickname
        // uses DeletableEditText, so the helper handles both.
        if (input instanceof DeletableEditText) {
            ((DeletableEditText) input).setText(value);
        } else {
            ((EditText) input).setText(value);
        }
        update.findViewById(R.id.save).performClick();
        assertTrue(update.isFinishing());
        // Robolectric does not route results between activities, so the editor's result is handed
        // to the info screen by hand.
        shadowOf(info).receiveResult(started.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
    }

    @Test
    public void petInfoShowsThePetAndSavesAnEditedNicknameAndWeight() {
        long petId = signedIn.addPet("豆豆", "5");
        PetInfoActivityVB info = openInfo(petId);
        // Breed 柴犬, sex GG, sterilization 是 and birthday 2020-01-02 are the values addPet stores
        // besides the given name and weight.
        assertEquals("豆豆", text(info, R.id.name));
        assertEquals("柴犬", text(info, R.id.breed));
        assertEquals("GG", text(info, R.id.sex));
        assertEquals("是", text(info, R.id.sterilization));
        assertEquals("2020-01-02", text(info, R.id.birthday_tv));

        edit(info, R.id.nick_name_layout, 104, "球球");
        // The edited value is saved through the server; wait until the record changes, then check
        // that the screen shows it too.
        waitFor(() -> "球球".equals(signedIn.pet(petId).getBody().getName()));
        assertEquals("球球", text(info, R.id.name));
        edit(info, R.id.weight_layout, 101, "6.5");
        waitFor(() -> "6.5".equals(signedIn.pet(petId).getBody().getWeight()));
        assertEquals("6.5", text(info, R.id.weight));

        View back = info.findViewById(R.id.back); // at the top, over the page
        int[] at = new int[2], root = new int[2];
        back.getLocationInWindow(at);
        info.findViewById(R.id.rootView).getLocationInWindow(root);
        // The back button must have real height, and its top must match the root view's top in
        // window coordinates.
        assertTrue(back.getHeight() > 0 && at[1] == root[1]);
        // A real tap dispatched through the decor view hits whatever view is on top at that point;
        // performClick would skip that hit test.
        tap(info.getWindow().getDecorView(), back);
        assertTrue(info.isFinishing());
    }

    @Test
    public void editingAnEmptyValueReturnsItInsteadOfAddingAPet() {
        // Opened with action 105 and no petId extra.
        PetUpdateActivity update = Robolectric.buildActivity(PetUpdateActivity.class,
                new Intent().putExtra("action", 105)).setup().get();
        ((EditText) update.findViewById(R.id.input)).setText("3");
        update.findViewById(R.id.save).performClick();
        // Input "3" comes back as result code 101 with a petWeight extra of "3", and the editor
        // finishes.
        assertEquals(101, shadowOf(update).getResultCode());
        assertEquals("3", shadowOf(update).getResultIntent().getStringExtra("petWeight"));
        assertTrue(update.isFinishing());

        update = Robolectric.buildActivity(PetUpdateActivity.class, new Intent().putExtra("action", 101)).setup().get();
        ((DeletableEditText) update.findViewById(R.id.input)).setText("球球");
        update.findViewById(R.id.save).performClick();
        // Action 101 returns result code 104 with the typed name in the name extra.
        assertEquals(104, shadowOf(update).getResultCode());
        assertEquals("球球", shadowOf(update).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void photoAddedThenDeletedIsGone() throws Exception {
        long petId = signedIn.addPet("豆豆", "5");
        PetInfoActivityVB info = openInfo(petId);
        GridView grid = info.findViewById(R.id.picture_grid_view);
        // With no photos, the only cell is the add cell.
        assertEquals(1, grid.getAdapter().getCount());
        // getView builds a fresh row for position 0; clicking its image starts the picker.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performClick();
        pickFromGallery(info);
        // After the upload the grid holds the photo plus the add cell, and the server records one
        // photo.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals(1, signedIn.pet(petId).getBody().getPhotoList().size());
        // Idle lets the grid lay out its children before their positions are compared.
        idle(); // a grid: the photo and the add cell side by side
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(0).getRight() <= grid.getChildAt(1).getLeft());

        // A long press puts the adapter into delete mode; the row is rebuilt so that the badge
        // reflects that state.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performLongClick();
        View badge = grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        idle();
        // Deleting asks for confirmation in a dialog; the click goes to the dialog's view labelled
        // 确认.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(() -> grid.getAdapter().getCount() == 1);
        assertTrue(signedIn.pet(petId).getBody().getPhotoList().isEmpty());
    }

    @Test
    public void deletingThePetRemovesItAndClosesTheScreen() {
        long petId = signedIn.addPet("豆豆", "5");
        PetInfoActivityVB info = openInfo(petId);
        info.findViewById(R.id.delete_pet).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(info::isFinishing);
        // The server's lookup of the deleted id now answers with this code instead of a pet.
        assertEquals(100011, signedIn.pet(petId).getCode());
    }
}
