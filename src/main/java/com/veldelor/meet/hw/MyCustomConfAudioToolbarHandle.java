/*
 * Defines the toolbar layout the meeting SDK uses for an audio conference, through the three build
 * methods of IToolbarMenuStrategy. buildMenuItems gives the main bar, buildMoreMenuItems the extra
 * items ending with ConfSettingMenu, and buildSettingMenuItems three grouped settings containers.
 * Every call creates new ArrayLists and new menu objects, so nothing is shared between calls or
 * with the video variant.
 */
package com.veldelor.meet.hw;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.SpeakerMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.TextMenu;
import com.veldelor.meet.R;

import java.util.ArrayList;
import java.util.List;

public class MyCustomConfAudioToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        // Items are returned in insertion order: mic, speaker, participants, then MoreMenu; unlike
        // the video variant there is no camera entry.
        List<IConfMenu> list = new ArrayList<>();
        list.add(new MicMenu());
        list.add(new SpeakerMenu());
        list.add(new ParticipantMenu());
        list.add(new MoreMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        // Four items in fixed order, ending with ConfSettingMenu; the video variant adds
        // SwitchCameraMenu before it, which is absent here.
        List<IConfMenu> list = new ArrayList<>();
        list.add(new ChatMenu());
        list.add(new HandsUpOrDownMenu());
        list.add(new OpenOrCloseRecordMenu());
        list.add(new ConfSettingMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // The result holds three MenuContainer groups rather than leaf items; each container takes
        // an id, a title string and its child list, and the children are added to that list before
        // the container is built.
        List<IConfMenu> list = new ArrayList<>();

        /*音视频*/
        List<IConfMenu> audioGroupItems = new ArrayList<>();
        // The audio-video group has three switches, for howling detection, beauty and hiding self,
        // each built with true as its last argument; the video variant keeps only the first.
        IConfMenu audioWhistle = new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection, R.string.hwmconf_setting_howling_detect, true);
        IConfMenu audioBeauty = new SwitchMenu(R.id.hwmconf_confsetting_beauty, R.string.hwmconf_setting_beauty, true);
        IConfMenu audioHide = new SwitchMenu(R.id.hwmconf_confsetting_hide_self, R.string.hwmconf_setting_pip, true);
        audioGroupItems.add(audioWhistle);
        audioGroupItems.add(audioBeauty);
        audioGroupItems.add(audioHide);
        IConfMenu audioGroup = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, audioGroupItems);

        /*参会者权限*/
        List<IConfMenu> audioParticipantItems = new ArrayList<>();
        // The permission switches for unmuting, opening video and sharing pass false, while rename
        // passes true; chat is a TextMenu carrying a second string resource instead of a boolean.
        IConfMenu audioMute = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,R.string.hwmconf_allow_ummute_self, false);
        IConfMenu audioOpenVideo = new SwitchMenu(R.id.hwmconf_confsetting_allow_open_camera, R.string.hwmconf_allow_open_video, false);
        IConfMenu audioShare = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing, R.string.hwmconf_allow_sharing,false);
        IConfMenu audioChat = new TextMenu(R.id.hwmconf_confsetting_chat_permission, R.string.hwmconf_chat_settings,R.string.hwmconf_private_chat_free);
        IConfMenu audioRename = new SwitchMenu(R.id.hwmconf_confsetting_allow_rename, R.string.hwmconf_set_allow_rename, true);
        // Local-record permission is a RouterMenu with an empty route string, unlike the
        // network-check item below, which carries a cloudlink URI.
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

        // Groups are returned in this order: audio-video, participant permissions, then common.
        list.add(audioGroup);
        list.add(audioPermission);
        list.add(audioCommon);
        return list;
    }
}
