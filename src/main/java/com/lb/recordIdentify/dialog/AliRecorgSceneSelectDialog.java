/*
 * Bottom sheet with two linked lists: recognition scenes, and the languages of the chosen scene.
 * The caller fills the scenes with setScenes and can preselect one with selectScene. A scene click
 * loads that scene's languages into the second list; a language click highlights it, reports it to
 * the listener and closes the dialog. Both adapters are built over the dialog's own scenes and
 * languages lists, so every update clears and refills those same list objects and notifies the
 * adapter, rather than swapping the references.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecogScenes;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.BackClickListener;
import com.lb.recordIdentify.dialog.LanguageAdapter;
import com.lb.recordIdentify.dialog.SceneAdapter;

import java.util.ArrayList;
import java.util.List;

public class AliRecorgSceneSelectDialog extends AppDialog implements AdapterView.OnItemClickListener {

    public final SceneAdapter sceneAdapter;
    public final LanguageAdapter languageAdapter;
    /**
     * This is the same list object given to sceneAdapter; assigning a new list here would leave
     * the adapter showing the old one.
     */
    public List<AliRecogScenes>scenes;
    public List<AliRecognizerLanguage>languages;
    public SceneLanguageSelectListener listener;//listener
    /**
     * Holds the key last passed to selectScene; a language click does not update it.
     */
    public String selectedLanguageKey;//语言选择
    public final ListView sceneListView;
    public final ListView languageListView;

    public AliRecorgSceneSelectDialog(Context context) {
        super(context, R.style.bottom_view_dialog);
        setContentView(R.layout.dialog_ali_scene_select);
        Window dialogWindow = getWindow();
        // Pins the window to the bottom of the screen at full width, with the height following the
        // content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        scenes = new ArrayList<>();
        sceneAdapter = new SceneAdapter(scenes);

        languages = new ArrayList<>();
        languageAdapter = new LanguageAdapter(languages);

        sceneListView = findViewById(R.id.scene_list_view);
        languageListView = findViewById(R.id.language_list_view);

        sceneListView.setAdapter(sceneAdapter);
        sceneListView.setOnItemClickListener(this);
        languageListView.setAdapter(languageAdapter);
        languageListView.setOnItemClickListener(this);

        findViewById(R.id.cancel_button).setOnClickListener(new BackClickListener(this));//取消按钮
    }
    /**
     * set sence
     * @param scenes
     * @param listener
     */
    public void setScenes(List<AliRecogScenes> scenes, SceneLanguageSelectListener listener) {
        // Copies into the existing list so sceneAdapter keeps seeing it. The listener stored here
        // is the one told about a language click.
        this.scenes.clear();
        this.scenes.addAll(scenes);
        this.listener = listener;
        sceneAdapter.notifyDataSetChanged();
    }
    /**
     * select language
     * @param key
     */
    public final void highlightLanguage(String key){
        languageAdapter.setSelectedKey(key);
    }
    public final void setLanguages(List<AliRecognizerLanguage> list) {
        languages.clear();
        languages.addAll(list);
        languageAdapter.notifyDataSetChanged();
    }
    /**
     * select scene
     * @param scene     场景，主要名字
     * @param language  语言key
     */
    public void selectScene(String scene, String language){
        // Finds the first scene whose getScenes() equals the given name. If none matches, pos
        // stays -1 and the current scene selection and language list are left as they are, but the
        // language key is still stored and highlighted.
        int pos = -1;
        for( AliRecogScenes s : scenes ){
            if(s.getScenes().equals(scene)){
                pos = scenes.indexOf(s);
                break;
            }
        }
        if(-1 != pos) {
            sceneAdapter.selectPosition(pos);
            setLanguages(scenes.get(pos).getLanguages());
        }
        selectedLanguageKey = language;
        highlightLanguage(selectedLanguageKey);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are told apart by the parent list's id; any list other than scene_list_view is
        // treated as the language list.
        if(parent.getId() == R.id.scene_list_view){
            if(position < scenes.size()) {
                // A scene click only swaps the language list and marks the scene; the dialog stays
                // open and the listener is not called.
                setLanguages(scenes.get(position).getLanguages());
                sceneAdapter.selectPosition(position);
                sceneAdapter.notifyDataSetChanged();
            }
        }else{
            // Positions past the end of the list are ignored.
            if(position < languages.size()) {
                highlightLanguage(languages.get(position).getKey());
                if(null != listener) listener.onLanguageSelected(languages.get(position));
                dismiss();
            }
        }

    }

    public interface SceneLanguageSelectListener{
        void onLanguageSelected(AliRecognizerLanguage l);
    }

}
