/*
 * Settings screen for a traffic box, with two text fields for the time between sequences and the
 * time for each sequence. The fields are filled from the box's tile entity when the screen is set
 * up, and save() writes them back. save() runs from an overridden callback and from the back
 * button: it updates the tile entity locally, then sends the whole box state to the server in one
 * MessageTrafficBox. Key input is filtered so only digits and a hand-made backspace reach the
 * fields. The back button reopens screen id 50 at the same block after saving.
 */
package com.miviza.tcm.gui;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageTrafficBox;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class GuiTrafficBoxSettings extends GuiScreen {

    private TileEntityTrafficBox te;

    private BlockPos pos;
    private World world;
    private EntityPlayer player;

    /**
     * Size of the background panel; the background draw and the label draw both centre this 175 by
     * 166 box on the screen to get their origin.
     */
    private int xSize;
    private int ySize;

    private ResourceLocation gui = new ResourceLocation("tcm", "textures/gui/traffic_box/traffic_box_settings.png");

    /* Buttons */
    private GuiButton btn_back;

    /* TextFields */
    private GuiTextField txt_timeBetweenEachSequence;
    private GuiTextField txt_timeForEachSequence;

    public GuiTrafficBoxSettings(EntityPlayer player, BlockPos pos, World world) {
        // The cast assumes the block at pos holds a TileEntityTrafficBox; a non-null entity of
        // another type throws ClassCastException here.
        this.te = (TileEntityTrafficBox) world.func_175625_s(pos);
        this.world = world;
        this.pos = pos;
        this.player = player;
        this.xSize = 175;
        this.ySize = 166;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.clear();

        int posX = field_146294_l / 2;
        int posY = field_146295_m / 2;

        // The back button sits 107 pixels left of and 84 above the screen centre and takes its
        // image from the panel texture at its origin; clicks are matched against btn_back by
        // reference, not by the id 13.
        btn_back = new CustomButton(13, posX - 107, posY - 84, 20, 20, "", gui, 0, 0);

        // Both fields start out showing the box's current values; when the window is resized they
        // keep what was typed.
        String between = txt_timeBetweenEachSequence == null ? te.getTimeBetweenEachSequence() + "" : txt_timeBetweenEachSequence.func_146179_b();
        String each = txt_timeForEachSequence == null ? te.getTimeForEachSequence() + "" : txt_timeForEachSequence.func_146179_b();

        // Both fields use id 1; the code tells them apart by their object references, not by their
        // ids.
        txt_timeBetweenEachSequence = new GuiTextField(1, field_146289_q, posX - 80, posY - 63, 20, 20);
        txt_timeBetweenEachSequence.func_146203_f(2);
        txt_timeBetweenEachSequence.func_146180_a(between);

        txt_timeForEachSequence = new GuiTextField(1, field_146289_q, posX - 80, posY - 28, 20, 20);
        txt_timeForEachSequence.func_146203_f(2);
        txt_timeForEachSequence.func_146180_a(each);

        func_189646_b(btn_back);
    }

    @Override
    public void func_146278_c(int tint) {

        field_146297_k.func_110434_K().func_110577_a(gui);

        // Worked example: on a 427 by 240 screen, x = (427 - 175) / 2 = 126 and y = (240 - 166) /
        // 2 = 37, so the texture region starting at u 59 is drawn at (105, 27), 21 pixels wider
        // than xSize to cover the strip left of the panel.
        int x = (this.field_146294_l - this.xSize) / 2;
        int y = (this.field_146295_m - this.ySize) / 2;

        this.func_73729_b(x - 21, y - 10, 59, 0, xSize + 21, ySize);
    }

    @Override
    public void func_146281_b() {
        // Saving here as well means the fields are written whenever this callback fires, not only
        // through the back button.
        save();
    }

    @Override
    public void func_73876_c() {

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_146276_q_();
        // Drawing order sets the layering: the background first, then super, then the fields and
        // labels, and finally the tooltips, which overlay everything drawn before them.
        func_146278_c(0);

        super.func_73863_a(mouseX, mouseY, partialTicks);

        int x = (this.field_146294_l - this.xSize) / 2;
        int y = (this.field_146295_m - this.ySize) / 2;

        txt_timeBetweenEachSequence.func_146194_f();
        txt_timeForEachSequence.func_146194_f();

        field_146289_q.func_78276_b(I18n.func_135052_a("tile.traffic_box.name") + " " + I18n.func_135052_a("tcm.settings"), x + 5, y - 4, 0x404040);

        field_146289_q.func_78276_b(I18n.func_135052_a("tcm.gui.traffic_box.settings.between"), x + 5, y + 10, 0x404040);
        field_146289_q.func_78276_b(I18n.func_135052_a("tcm.gui.traffic_box.settings.for"), x + 5, y + 45, 0x404040);

        // The defaults shown, 4 and 7 seconds, are fixed text only; nothing in this class applies
        // them.
        field_146289_q.func_78276_b(I18n.func_135052_a("tcm.seconds") + " | " + I18n.func_135052_a("tcm.default") + ": 4", x + 30, y + 26, 0x404040);
        field_146289_q.func_78276_b(I18n.func_135052_a("tcm.seconds") + " | " + I18n.func_135052_a("tcm.default") + ": 7", x + 30, y + 62, 0x404040);

        drawButtonToolTips(mouseX, mouseY);
    }

    private void save() {
        // An emptied field keeps the current value
        int timeBetween = txt_timeBetweenEachSequence.func_146179_b().isEmpty() ? te.getTimeBetweenEachSequence() : Integer.parseInt(txt_timeBetweenEachSequence.func_146179_b());
        // Example: with the box at 7, an empty field gives 7 and "12" gives 12; the key filter
        // keeps typed text to digits, as parseInt needs.
        int timeFor = txt_timeForEachSequence.func_146179_b().isEmpty() ? te.getTimeForEachSequence() : Integer.parseInt(txt_timeForEachSequence.func_146179_b());

        // The tile entity is updated before the message is built, because the message reads both
        // times back from it.
        te.setTimeBetweenEachSequence(timeBetween);
        te.setTimeForEachSequence(timeFor);

        // The box's current lights and sequences go along with the two times, so the message
        // carries the whole box state and not just the edited fields.
        PacketHandler.INSTANCE.sendToServer(new MessageTrafficBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), te.getTimeBetweenEachSequence(), te.getTimeForEachSequence(), te.getLights(), te.getSequences()));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146124_l) {
            // btn_back is the only button this handler acts on.
            if (button == btn_back) {
                // save runs first, so the box already holds the new times when screen 50 is opened
                // for the same block coordinates.
                save();

                closeGui();
                player.openGui(MiviZaCityMod.instance, 50, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
    }

    /**
     * Called last in the render method, so tooltips draw over the panel; each helper shows its
     * text only while the mouse is inside that widget's rectangle.
     */
    private void drawButtonToolTips(int mouseX, int mouseY) {
        addButtonToolTip(btn_back, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.settings.save.tooltip"));

        addTextFieldToolTip(txt_timeBetweenEachSequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.settings.between.tooltip"));
        addTextFieldToolTip(txt_timeForEachSequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.settings.for.tooltip"));

    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // The click is passed to both fields so each can update its own state from where the press
        // landed.
        txt_timeBetweenEachSequence.func_146192_a(mouseX, mouseY, mouseButton);
        txt_timeForEachSequence.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The else-if means at most one field edits per key: only the first field whose check
        // passes gets it.
        if (txt_timeBetweenEachSequence.func_146206_l()) {
            // Backspace is handled by hand because only digit characters are forwarded to the
            // field; it drops the last character, so "12" becomes "1".
            if (keyCode == Keyboard.KEY_BACK && txt_timeBetweenEachSequence.func_146179_b().length() > 0)
                txt_timeBetweenEachSequence.func_146180_a(txt_timeBetweenEachSequence.func_146179_b().substring(0, txt_timeBetweenEachSequence.func_146179_b().length() - 1));
            // Letters, minus signs and every other non-digit are never forwarded, so the text
            // stays digits only.
            if (Character.isDigit(typedChar))
                txt_timeBetweenEachSequence.func_146201_a(typedChar, keyCode);
        }
        else if (txt_timeForEachSequence.func_146206_l()) {
            if (keyCode == Keyboard.KEY_BACK && txt_timeForEachSequence.func_146179_b().length() > 0)
                txt_timeForEachSequence.func_146180_a(txt_timeForEachSequence.func_146179_b().substring(0, txt_timeForEachSequence.func_146179_b().length() - 1));
            if (Character.isDigit(typedChar))
                txt_timeForEachSequence.func_146201_a(typedChar, keyCode);
        }

        // The key still reaches super after the filtering, so the parent screen keeps its own
        // handling of keys.
        super.func_73869_a(typedChar, keyCode);
    }

    private void addButtonToolTip(GuiButton button, int mouseX, int mouseY, String text) {
        // Inclusive bounds test on the button's stored rectangle, so the tooltip also shows on the
        // pixel just past the right and bottom edges.
        if (mouseX >= button.field_146128_h && mouseX <= button.field_146128_h + button.field_146120_f && mouseY >= button.field_146129_i && mouseY <= button.field_146129_i + button.field_146121_g)
            func_146279_a(text, mouseX, mouseY);
    }

    private void addTextFieldToolTip(GuiTextField textField, int mouseX, int mouseY, String text) {
        if (mouseX >= textField.field_146209_f && mouseX <= textField.field_146209_f + textField.field_146218_h && mouseY >= textField.field_146210_g && mouseY <= textField.field_146210_g + textField.field_146219_i)
            func_146279_a(text, mouseX, mouseY);
    }

    private void closeGui() {
        // The follow-up call runs only if the current screen is still null afterwards, so it is
        // skipped when another screen has been set.
        this.field_146297_k.func_147108_a(null);

        if (this.field_146297_k.field_71462_r == null)
            this.field_146297_k.func_71381_h();
    }

}
