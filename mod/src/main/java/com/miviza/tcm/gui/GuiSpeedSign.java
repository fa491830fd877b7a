/*
 * Asks the player for a number of up to three digits for the block at pos and sends it to the
 * server. func_73866_w_ builds one focused text field and Done and Cancel buttons, with Done
 * disabled. func_73869_a filters typed keys and enables Done only while the field holds text. Done
 * sends the position's x, y and z with the text in a MessageSpeedSign and closes; Cancel only
 * closes. Key repeat is switched on at setup and off in func_146281_b.
 */
package com.miviza.tcm.gui;

import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageSpeedSign;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.input.Keyboard;

public class GuiSpeedSign extends GuiScreen {

    private BlockPos pos;

    private GuiTextField messageTextField;
    private GuiButton doneBtn, cancelBtn;

    public GuiSpeedSign(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);

        // The field is 30 wide and centred: its left edge is width / 2 - 15.
        this.messageTextField = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 15, this.field_146295_m / 2 - 20, 30, 20);
        this.messageTextField.func_146195_b(true);
        // Typing never reaches this cap of 100, because func_73869_a passes a digit on only while
        // the text is at most 2 characters long.
        this.messageTextField.func_146203_f(100);

        this.doneBtn = new GuiButton(0, this.field_146294_l / 2 - 4 - 150, this.field_146295_m / 4 + 60 + 12, 150, 20, I18n.func_135052_a("gui.done"));
        this.cancelBtn = new GuiButton(1, this.field_146294_l / 2 + 4, this.field_146295_m / 4 + 60 + 12, 150, 20, I18n.func_135052_a("gui.cancel"));
        this.field_146292_n.add(this.doneBtn);
        this.field_146292_n.add(this.cancelBtn);

        // Done starts disabled, so an empty value cannot be sent before any key is pressed.
        this.doneBtn.field_146124_l = false;
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("tcm.gui.speedsign"), this.field_146294_l / 2, this.field_146295_m / 2 - 40, 16777215);

        this.messageTextField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.messageTextField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Only digits (up to three) reach the text field, plus backspace for corrections
        if((Character.isDigit(typedChar) && this.messageTextField.func_146179_b().length() <= 2) || keyCode == Keyboard.KEY_BACK) {
            this.messageTextField.func_146201_a(typedChar, keyCode);
        }
        // Recomputed after every key, so deleting the last digit disables Done again.
        this.doneBtn.field_146124_l = this.messageTextField.func_146179_b().length() > 0;
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Ids 0 and 1 are the ones given to doneBtn and cancelBtn in func_73866_w_.
        if(button.field_146127_k == 0) {
            PacketHandler.INSTANCE.sendToServer(new MessageSpeedSign(this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), messageTextField.func_146179_b()));
            closeGui();
        } else if (button.field_146127_k == 1) {
            closeGui();
        }
    }

    private void closeGui() {
        this.field_146297_k.func_147108_a(null);
        if (this.field_146297_k.field_71462_r == null) {
            this.field_146297_k.func_71381_h();
        }
    }
}
