/*
 * Drives the share feed shown on the main screen's second tab. Each change is checked against the
 * server by reading back the newest post through feed(). The comment, image and publish screens
 * are built from the intents the feed starts. Before each test a user signs in and next() is
 * emptied, so awaitNext sees what the test itself triggers. Publishing is tested two ways: a new
 * post whose picked picture is uploaded and downloaded back byte for byte, and a class review
 * shared with its photo.
 */
package com.belronia.hdyk.ui.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ShareListRes;
import com.belronia.hdyk.ui.offline.EventsTestSupport;
import com.belronia.hdyk.ui.video.PublishActivity;
import com.belronia.hdyk.ui.video.ShareCommentActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share feed, likes, comments, pictures and publishing, against the stand-in server. */
public class FindTest extends EventsTestSupport {

    @Before
    public void signIn() {
        login();
        while (next() != null) ;
    }

    /**
     * Asks the server for page 1 of the feed as the logged-in user and returns the first, newest
     * post, so checks compare the screen with stored state; an empty list throws.
     */
    private static JsonObject feed() {
        return post("appointmentCourse/share-list?token=" + SPUtils.getInstance().getString("user_token"),
                "{\"pageNo\":1,\"userId\":\"" + SPUtils.getInstance().getString("user_id") + "\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * Waits until the feed shows at least one post before returning the list.
     */
    private static RecyclerView openFeed() {
        NewFindFragment f = openTab(R.id.main_tab_2, NewFindFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.share_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void feedShowsTheNewestPostsAndLikesPersist() {
        RecyclerView list = openFeed();
        JsonObject first = feed();
        // The row is fetched once here; after the like, row(list, 0) is read again to see the
        // updated count.
        View row = row(list, 0);
        assertEquals(first.get("introduce").getAsString(), ((TextView) row.findViewById(R.id.item_share_content)).getText().toString());
        String likes = ((TextView) row.findViewById(R.id.item_share_dz_tv)).getText().toString();
        tap(() -> row.findViewById(R.id.item_share_dz_parent).performClick());
        idleUntil(() -> "点赞成功".equals(toast()));
        // The server now marks the post as liked by this user, and the shown count has gone up by
        // one, e.g. 7 becomes 8.
        assertEquals("1", feed().get("isThumbsUp").getAsString());
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), ((TextView) row(list, 0).findViewById(R.id.item_share_dz_tv)).getText().toString());
        // A second tap on the like control unlikes, and the server's flag returns to 0.
        tap(() -> row(list, 0).findViewById(R.id.item_share_dz_parent).performClick());
        idleUntil(() -> "取消点赞成功".equals(toast()));
        assertEquals("0", feed().get("isThumbsUp").getAsString());
    }

    @Test
    public void commentsAreSentAndListedButNotEmptyOnes() {
        RecyclerView list = openFeed();
        tap(() -> row(list, 0).findViewById(R.id.item_share_pl_parent).performClick());
        Intent open = awaitNext();
        // The comment screen is built from the intent the feed started, which carries the post as
        // the bean extra.
        ShareCommentActivity comments = Robolectric.buildActivity(ShareCommentActivity.class, open).setup().get();
        ListView lv = comments.findViewById(R.id.comment_lv);
        // Waits for the header row so the count taken next already includes it.
        idleUntil(() -> lv.getHeaderViewsCount() == 1);
        int before = lv.getAdapter().getCount();
        tap(() -> comments.findViewById(R.id.comment_send).performClick());     // nothing typed
        // An empty send adds no row.
        assertEquals(before, lv.getAdapter().getCount());
        ((EditText) comments.findViewById(R.id.comment_et)).setText("真棒！");
        tap(() -> comments.findViewById(R.id.comment_send).performClick());
        // Sending text adds exactly one row and clears the input field.
        idleUntil(() -> lv.getAdapter().getCount() == before + 1);
        assertEquals("", ((EditText) comments.findViewById(R.id.comment_et)).getText().toString());
        // The server's comment count is one more than the count in the post passed to the screen.
        assertEquals(String.valueOf(Integer.parseInt(((ShareListRes.DataBean.ListBean) open.getSerializableExtra("bean")).getCommentNum()) + 1),
                feed().get("commentNum").getAsString());
    }

    @Test
    public void picturesOpenFullScreen() {
        // A post with two pictures is inserted first, so it becomes the newest and row 0 shows a
        // two-cell grid.
        post("appointmentCourse/insert-share?token=" + SPUtils.getInstance().getString("user_token"), "{\"userId\":\""
                + SPUtils.getInstance().getString("student_id") + "\",\"introduce\":\"两张图\",\"type\":\"0\",\"attachmentList\":[{\"attachmentUrl\":\"a.png\"},{\"attachmentUrl\":\"b.png\"}]}");
        RecyclerView list = openFeed();
        GridView grid = row(list, 0).findViewById(R.id.item_share_gv);
        assertEquals(2, grid.getAdapter().getCount());
        // Cell 1 is built directly from the adapter, with no need to wait for the grid's layout.
        View cell = grid.getAdapter().getView(1, null, grid);
        tap(() -> cell.findViewById(R.id.item_friends_gv_iv).performClick());
        // Tapping a picture opens a dialog, taken as the newest shown dialog.
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser.isShowing());

        ArrayList<ShareListRes.DataBean.ListBean.AttachmentListBean> images = new ArrayList<>(
                ((ShareListRes.DataBean.ListBean) new com.google.gson.Gson().fromJson(feed(), ShareListRes.DataBean.ListBean.class)).getAttachmentList());
        ImageActivity pager = Robolectric.buildActivity(ImageActivity.class, new Intent().putParcelableArrayListExtra("image", images)).setup().get();
        // The pager has one page per picture, two here.
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void publishUploadsThePicturesAndThePostAppearsInTheFeed() throws Exception {
        File picture = File.createTempFile("pick", ".png");
        // The file begins with the PNG signature bytes followed by three more; its exact bytes are
        // compared after download.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        NewFindFragment feed = openTab(R.id.main_tab_2, NewFindFragment.class);
        tap(() -> feed.getView().findViewById(R.id.find_fx_title_publish).performClick());
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, awaitNext()).setup().get();
        // The first cell of the image grid opens the picture picker, whose intent is then
        // collected.
        tap(() -> row(publish.findViewById(R.id.image_rv), 0).findViewById(R.id.fiv).performClick());
        Intent picker = awaitNext();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setAndroidQToPath(picture.getPath());
        // Returns the temp file as the picker's only pick, with both path fields set to it.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        tap(() -> publish.findViewById(R.id.rightText).performClick());          // no text yet
        // Publishing with no text shows this prompt and keeps the screen open.
        assertEquals("这一刻的想法…", toast());
        assertFalse(publish.isFinishing());
        ((EditText) publish.findViewById(R.id.message_et)).setText("第一次自己游完25米");
        tap(() -> publish.findViewById(R.id.rightText).performClick());
        idleUntil(publish::isFinishing);
        JsonObject post = feed();
        assertEquals("第一次自己游完25米", post.get("introduce").getAsString());
        JsonArray att = post.getAsJsonArray("attachmentList");
        assertEquals(1, att.size());
        // The uploaded name is fetched from the server's image download endpoint, whose base
        // address comes from the api.host property.
        try (InputStream in = new URL(System.getProperty("api.host") + "downloadController/image?imageName="
                + att.get(0).getAsJsonObject().get("attachmentUrl").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void classReviewIsSharedToTheFeed() {
        login("13800000000");                       // the seed data's account, whose class review 1 has a photo
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("type", "2").putExtra("id", "1")).setup().get();
        GridView photos = publish.findViewById(R.id.item_gv);
        idleUntil(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        ((EditText) publish.findViewById(R.id.message_et)).setText("王教练的课评");
        tap(() -> publish.findViewById(R.id.rightText).performClick());
        idleUntil(publish::isFinishing);
        JsonObject post = feed();
        assertEquals("王教练的课评", post.get("introduce").getAsString());
        // The shared post carries the review's photo as its attachment.
        assertEquals("review1.png", post.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("attachmentUrl").getAsString());
    }
}
