/*
 * Defines the toolbar layout the meeting SDK uses for a video conference through
 * IToolbarMenuStrategy, mirroring the audio variant with camera-related changes. buildMenuItems
 * returns the main bar, buildMoreMenuItems the extra items, and buildSettingMenuItems three
 * settings groups. Each call builds fresh lists and menu objects, so callers can change a returned
 * list without affecting later calls.
 */
package com.veldelor.meet.hw;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.SwitchCameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.TextMenu;
import com.veldelor.meet.R;

import java.util.ArrayList;
import java.util.List;

public class MyCustomConfVideoToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        // Main bar order is mic, camera, participants, MoreMenu; CameraMenu takes the slot that
        // SpeakerMenu holds in the audio layout.
        List<IConfMenu> list = new ArrayList<>();
        list.add(new MicMenu());
        list.add(new CameraMenu());
        list.add(new ParticipantMenu());
        list.add(new MoreMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        // Five items; SwitchCameraMenu is the one addition over the audio layout and sits just
        // before ConfSettingMenu, which stays last.
        List<IConfMenu> list = new ArrayList<>();
        list.add(new ChatMenu());
        list.add(new HandsUpOrDownMenu());
        list.add(new OpenOrCloseRecordMenu());
        list.add(new SwitchCameraMenu());
        list.add(new ConfSettingMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // Same three-group shape as the audio layout, built from MenuContainer objects that each
        // take an id, a title string and a child list.
        List<IConfMenu> list = new ArrayList<>();

        /*音视频*/
        List<IConfMenu> audioGroupItems = new ArrayList<>();
        // Only the howling-detection switch is kept in the audio-video group here; the beauty and
        // hide-self switches of the audio layout are left out.
        IConfMenu audioWhistle = new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection, R.string.hwmconf_setting_howling_detect, true);
        audioGroupItems.add(audioWhistle);
        IConfMenu audioGroup = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, audioGroupItems);

        /*参会者权限*/
        List<IConfMenu> audioParticipantItems = new ArrayList<>();
        // Unmute, open-video and share switches pass false and rename passes true, matching the
        // audio layout item for item.
        IConfMenu audioMute = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,R.string.hwmconf_allow_ummute_self, false);
        IConfMenu audioOpenVideo = new SwitchMenu(R.id.hwmconf_confsetting_allow_open_camera, R.string.hwmconf_allow_open_video, false);
        IConfMenu audioShare = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing, R.string.hwmconf_allow_sharing,false);
        IConfMenu audioChat = new TextMenu(R.id.hwmconf_confsetting_chat_permission, R.string.hwmconf_chat_settings,R.string.hwmconf_private_chat_free);
        IConfMenu audioRename = new SwitchMenu(R.id.hwmconf_confsetting_allow_rename, R.string.hwmconf_set_allow_rename, true);
        // The local-record RouterMenu has an empty route, while network check below routes to a
        // cloudlink URI.
        IConfMenu audioLocalRecord = new RouterMenu(R.id.hwmconf_confsetting_local_record_permission, R.string.hwmconf_allow_record, "");

        audioParticipantItems.add(audioMute);
        audioParticipantItems.add(audioOpenVideo);
        audioParticipantItems.add(audioShare);
        audioParticipantItems.add(audioChat);
        audioParticipantItems.add(audioRename);
        audioParticipantItems.add(audioLocalRecord);
        IConfMenu audioPermission = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission,
                R.string.hwmconf_setting_participant_permission, audioParticipantItems);

        /*通用*/
        List<IConfMenu> audioCommonItems = new ArrayList<>();
        IConfMenu audioNetwork = new RouterMenu(R.id.hwmconf_confsetting_network_detect, R.string.hwmconf_network_check, "cloudlink://hwmeeting/networkdetection");
        audioCommonItems.add(audioNetwork);
        IConfMenu audioCommon = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, audioCommonItems);

        // The settings groups come back in the order audio-video, participant permissions, common.
        list.add(audioGroup);
        list.add(audioPermission);
        list.add(audioCommon);
        return list;
    }
}
