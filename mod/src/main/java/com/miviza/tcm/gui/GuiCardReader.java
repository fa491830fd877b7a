package com.miviza.tcm.gui;

import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageCardReader;
import com.miviza.tcm.tileentity.TileEntityCardReader;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/**
 * PIN pad of the card reader at pos. Digits come from the number buttons (ids 0-9) or the
 * keyboard; Done sends the PIN and the reader's coordinates to the server.
 */
public class GuiCardReader extends GuiScreen {

    private static final int MAX_PIN_LENGTH = 4;

    private BlockPos pos;
    private World world;

    private String pin = "";

    private GuiButton doneBtn, cancelBtn;

    public GuiCardReader(BlockPos pos, World world) {
        this.pos = pos;
        this.world = world;
    }

    @Override
    public void func_73866_w_() {
        // Keypad of 20 x 20 buttons, three to a row: 1-9, then 0 under the middle column.
        int padX = this.field_146294_l / 2 - 32;
        int padY = this.field_146295_m / 2 - 30;
        for (int digit = 1; digit <= 9; digit++) {
            int column = (digit - 1) % 3;
            int row = (digit - 1) / 3;
            this.field_146292_n.add(new GuiButton(digit, padX + column * 22, padY + row * 22, 20, 20, String.valueOf(digit)));
        }
        this.field_146292_n.add(new GuiButton(0, padX + 22, padY + 3 * 22, 20, 20, "0"));

        this.doneBtn = new GuiButton(10, this.field_146294_l / 2 - 4 - 75, padY + 4 * 22 + 4, 75, 20, I18n.func_135052_a("gui.done"));
        this.cancelBtn = new GuiButton(11, this.field_146294_l / 2 + 4, padY + 4 * 22 + 4, 75, 20, I18n.func_135052_a("gui.cancel"));
        this.field_146292_n.add(this.doneBtn);
        this.field_146292_n.add(this.cancelBtn);

        // Done stays disabled until at least one digit is entered.
        this.doneBtn.field_146124_l = pin.length() > 0;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("tcm.gui.card_reader.cost", getCost()), this.field_146294_l / 2, this.field_146295_m / 2 - 70, 16777215);

        // The PIN is shown masked, one star a digit.
        String masked = "";
        for (int i = 0; i < pin.length(); i++) {
            masked += "*";
        }
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("tcm.gui.card_reader.pin", masked), this.field_146294_l / 2, this.field_146295_m / 2 - 50, 16777215);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private int getCost() {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityCardReader) {
            return ((TileEntityCardReader) tileEntity).getCost();
        }
        return 0;
    }

    private void addDigit(char digit) {
        if (pin.length() < MAX_PIN_LENGTH) {
            pin += digit;
        }
        this.doneBtn.field_146124_l = pin.length() > 0;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Typed digits go to the PIN; backspace takes the last one off.
        if (Character.isDigit(typedChar)) {
            addDigit(typedChar);
        } else if (keyCode == Keyboard.KEY_BACK && pin.length() > 0) {
            pin = pin.substring(0, pin.length() - 1);
            this.doneBtn.field_146124_l = pin.length() > 0;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k >= 0 && button.field_146127_k <= 9) {
            addDigit((char) ('0' + button.field_146127_k));
        } else if (button.field_146127_k == 10) {
            // Done is only enabled with one to four digits, so the PIN always parses.
            PacketHandler.INSTANCE.sendToServer(new MessageCardReader(this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), Integer.parseInt(pin)));
            closeGui();
        } else if (button.field_146127_k == 11) {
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
