/*
 * Seeds the stub backend with three materials in two categories, opens text to speech, and fills
 * the text box from the materials screen in two ways. Tapping the Stories tab and then the action
 * beside the owl text returns to the input screen with that text and title. Tapping the rain text
 * opens its detail page, where the tags show, and confirming there brings that text and title
 * back.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.openTextToSpeech;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Text to speech → materials: the backend's categories as tabs, their texts; a pick, or taking a
 * material from its detail page, fills the text box.
 */
@RunWith(RobolectricTestRunner.class)
public class TxMaterialTest {

    @Test
    public void aMaterialPickedFromItsCategoryFillsTheTextBox() {
        // Going by what the screens later show, the arguments are category, title, text and tags.
        BackendServer.addMaterial("News", "Weather", "Rain comes in the evening.", "weather,rain");
        BackendServer.addMaterial("Stories", "Fox", "The quick fox jumps over the dog.", "animals");
        BackendServer.addMaterial("Stories", "Owl", "An owl sat on the old oak.", "birds,night");
        Host host = openTextToSpeech("13800000002");

        host.tap("id_ll_wasc");
        // Both the Stories tab and the News text must show before any tab is tapped.
        assertTrue(host.waitFor(() -> host.find("Stories") != null && host.find("Rain comes in the evening.") != null, 5000));
        host.tap("Stories");
        assertTrue(host.waitFor(() -> host.find("An owl sat on the old oak.") != null, 5000));
        ((View) host.find("An owl sat on the old oak.").getParent()).findViewById(com.lb.tool.R.id.tv_right).performClick();
        host.settle();
        assertTrue(host.top() instanceof TextToSpeechActivity);
        assertEquals("An owl sat on the old oak.", ((TextView) host.find("id_et")).getText().toString());
        assertEquals("Owl", ((TextView) host.find("id_tv_wasc_title")).getText().toString());

        // Or a material's detail page, taken from there.
        host.tap("id_ll_wasc");
        // The screen opens again with no tab tapped, and the News text must show.
        assertTrue(host.waitFor(() -> host.find("Rain comes in the evening.") != null, 5000));
        host.tap("Rain comes in the evening.");
        assertTrue(host.waitFor(() -> host.top() instanceof TxMaterialDetailActivity, 5000));
        // Tags appear on the detail page exactly as they were seeded.
        assertEquals("weather,rain", ((TextView) host.find("tv_tags")).getText().toString());
        host.tap("bt_confirm");
        assertTrue(host.top() instanceof TextToSpeechActivity);
        assertEquals("Rain comes in the evening.", ((TextView) host.find("id_et")).getText().toString());
        assertEquals("Weather", ((TextView) host.find("id_tv_wasc_title")).getText().toString());
    }
}
