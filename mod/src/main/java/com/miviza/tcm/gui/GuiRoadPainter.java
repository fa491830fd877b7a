/*
 * Draws a round road-marking picker centred on the screen and stores the marking the player chose
 * on their held item stack. Each call to func_73863_a fills sixteen slot variables from one of two
 * pages. It then tests the panel-relative mouse position against sixteen wedges around the panel
 * centre (90, 90) and saves the road of any wedge that contains it in the pickedRoad field, so the
 * choice outlives the frame and stays on the last slot hovered. The label and slot icons are drawn
 * from the same slot variables. The page keys move pageNumber between 0 and maxPageNumber, and a
 * mouse release with state 1 writes pickedRoad's road number into the stack's NBT, sends it to the
 * server in a MessageRoadPainter and closes the screen.
 */
package com.miviza.tcm.gui;

import com.miviza.tcm.blocks.roads.BlockTarmacRoad;
import com.miviza.tcm.handler.InputHandler;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageRoadPainter;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class GuiRoadPainter extends GuiScreen {

    /**
     * Panel background, bound and drawn by func_146278_c before anything else on the screen.
     */
    private static final ResourceLocation GUI_TEXTURES = new ResourceLocation("tcm", "textures/gui/road_painter/road_painter.png");

    private float visibility = 0;
    /**
     * Current page, kept within 0 to maxPageNumber by func_73869_a; maxPageNumber also decides
     * whether the "next" hint is drawn.
     */
    private int pageNumber = 0;
    private int maxPageNumber = 1;

    /**
     * Panel size, set to 180 by 180 in the constructor; every wedge corner and icon offset in
     * func_73863_a is written against that size.
     */
    private int xSize;
    private int ySize;

    private EntityPlayer player;

    /**
     * Starts as the plain tarmac block, so releasing the mouse before any slot is hovered sends
     * the choice labelled "Clear".
     */
    private BlockTarmacRoad pickedRoad = ModBlocks.TARMAC_BLOCK;

    public GuiRoadPainter(EntityPlayer player) {
        this.xSize = 180;
        this.ySize = 180;
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
    }

    /**
     * Binds the panel texture and draws its top-left region at panel size, centred on the screen.
     */
    public void func_146278_c(int tint) {
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURES);
        // Centring offset, e.g. a screen 480 wide gives i = (480 - 180) / 2 = 150.
        int i = (this.field_146294_l - this.xSize) / 2;
        int j = (this.field_146295_m - this.ySize) / 2;
        GlStateManager.func_179094_E();
        this.func_73729_b(i, j, 0, 0 , xSize, ySize);
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_146281_b() {

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

        // Order matters: background, then panel, then super's widgets, then hover overlay, label
        // and icons, so each later layer lands on top of the earlier ones.
        super.func_146276_q_();
        func_146278_c(0);
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Same offsets as func_146278_c; subtracting them gives panel coordinates, so the wedge
        // tests do not depend on screen size.
        int i = (this.field_146294_l - this.xSize) / 2;
        int j = (this.field_146295_m - this.ySize) / 2;

        int x = mouseX - i;
        int y = mouseY - j;

        BlockTarmacRoad slot0;
        BlockTarmacRoad slot1;
        BlockTarmacRoad slot2;
        BlockTarmacRoad slot3;
        BlockTarmacRoad slot4;
        BlockTarmacRoad slot5;
        BlockTarmacRoad slot6;
        BlockTarmacRoad slot7;
        BlockTarmacRoad slot8;
        BlockTarmacRoad slot9;
        BlockTarmacRoad slot10;
        BlockTarmacRoad slot11;
        BlockTarmacRoad slot12;
        BlockTarmacRoad slot13;
        BlockTarmacRoad slot14;
        BlockTarmacRoad slot15;

        // Any page other than 0 gets the second set, where slots 6 to 15 are plain tarmac and so
        // show the vanilla icon and the label "Clear".
        if(pageNumber == 0) {
            slot0 = ModBlocks.TARMAC_BLOCK;
            slot1 = ModBlocks.TR_BROKEN_LINES;
            slot2 = ModBlocks.TR_UNBROKEN_LINES;
            slot3 = ModBlocks.TR_BROKEN_W_UNBROKEN_LINES;
            slot4 = ModBlocks.TR_BROKEN_LINES_ANGLE;
            slot5 = ModBlocks.TR_UNBROKEN_LINES_ANGLE;
            slot6 = ModBlocks.TR_BROKEN_LINES_EDGE;
            slot7 = ModBlocks.TR_UNBROKEN_LINES_EDGE;
            slot8 = ModBlocks.TR_MIDDLE_CORNER_LINES;
            slot9 = ModBlocks.TR_WIDE_UNBROKEN_LINES_ANGLE;
            slot10 = ModBlocks.TR_INNER_CORNER_LINES;
            slot11 = ModBlocks.TR_OUTER_CORNER_LINES;
            slot12 = ModBlocks.TR_EDGE_T_LINES;
            slot13 = ModBlocks.TR_T_LINES;
            slot14 = ModBlocks.TR_CROSS_LINES;
            slot15 = ModBlocks.TR_STRAIGHT_ARROW;
        } else {
            slot0 = ModBlocks.TARMAC_BLOCK;
            slot1 = ModBlocks.TR_WIDE_UNBROKEN_LINES;
            slot2 = ModBlocks.TR_WIDE_CROSS_LINES;
            slot3 = ModBlocks.TR_WIDE_MIDDLE_CORNER_LINES;
            slot4 = ModBlocks.TR_WIDE_T_LINES;
            slot5 = ModBlocks.TR_UNBROKEN_LINES_PATH_ANGLE;
            slot6 = ModBlocks.TARMAC_BLOCK;
            slot7 = ModBlocks.TARMAC_BLOCK;
            slot8 = ModBlocks.TARMAC_BLOCK;
            slot9 = ModBlocks.TARMAC_BLOCK;
            slot10 = ModBlocks.TARMAC_BLOCK;
            slot11 = ModBlocks.TARMAC_BLOCK;
            slot12 = ModBlocks.TARMAC_BLOCK;
            slot13 = ModBlocks.TARMAC_BLOCK;
            slot14 = ModBlocks.TARMAC_BLOCK;
            slot15 = ModBlocks.TARMAC_BLOCK;
        }

        // Each wedge has its third corner at the panel centre (90, 90), and the sixteen run
        // clockwise from the top edge. On a hit the slot's own overlay texture is drawn over the
        // panel, 21 units taller than it, and pickedRoad is set; when no wedge contains the mouse,
        // pickedRoad keeps its earlier value.
        if(inTriangle(90, 0, 125, 5, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_0.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot0;
        }

        if(inTriangle(126, 6, 153, 26, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_1.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot1;
        }

        if(inTriangle(154, 27, 173, 55, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_2.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot2;
        }

        if(inTriangle(174, 56, 180, 90, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_3.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot3;
        }

        if(inTriangle(181, 90, 173, 124, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_4.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot4;
        }

        if(inTriangle(172, 123, 154, 151, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_5.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot5;
        }

        if(inTriangle(153, 150, 125, 172, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_6.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot6;
        }

        if(inTriangle(124, 171, 90, 180, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_7.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot7;
        }

        if(inTriangle(89, 180, 55, 172, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_8.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot8;
        }

        if(inTriangle(54, 172, 27, 152, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_9.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot9;
        }

        if(inTriangle(26, 152, 7, 124, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_10.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot10;
        }

        if(inTriangle(6, 125, 0, 90, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_11.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot11;
        }

        if(inTriangle(1, 89, 6, 55, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_12.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot12;
        }

        if(inTriangle(7, 55, 27, 26, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_13.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot13;
        }

        if(inTriangle(28, 26, 56, 4, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_14.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot14;
        }

        if(inTriangle(57, 4, 89, 0, 90, 90, x, y)) {
            field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("tcm", "textures/gui/road_painter/road_painter_slot_15.png"));
            func_73729_b(i, j, 0, 0 , xSize, ySize + 21);
            pickedRoad = slot15;
        }

        // The translation key is built from the registry path, so a path p becomes "tile.p.name";
        // the shared prefix and " Lines" are then cut so the label fits inside the ring.
        String blockName = I18n.func_135052_a("tile." + pickedRoad.getRegistryName().func_110623_a()+".name");
        blockName = blockName.replace("Tarmac Road - ", "");
        blockName = blockName.replace(" Lines", "");

        // Plain tarmac always reads "Clear", whatever its translation says.
        if(pickedRoad == ModBlocks.TARMAC_BLOCK) blockName = "Clear";

        String[] words = blockName.split(" ");

        String blockName2 = "";

        // Names of three or more words are split after the second word: "A B C D" gives " A B" and
        // " C D", each with a leading space from the concatenation. Names of two words or fewer
        // stay on one line.
        if(words.length > 2) {

            int firstLineWords = 0;
            blockName = "";

            for(String s : words) {
                if(firstLineWords == 2) {
                    blockName2 += " " + s;
                } else {
                    blockName += " " + s;
                    firstLineWords++;
                }
            }

        }

        // A single line is raised 4 units from the centre; two lines sit 10 above and 2 below it.
        if(blockName2.isEmpty()) {
            func_73732_a(this.field_146289_q, blockName, i + 90, j + 90 - 4, Color.WHITE.getRGB());
        } else {
            func_73732_a(this.field_146289_q, blockName, i + 90, j + 90 - 10, Color.WHITE.getRGB());
            func_73732_a(this.field_146289_q, blockName2, i + 90, j + 90 + 2, Color.WHITE.getRGB());
        }

        // Hints sit 35 units above and below the centre and are drawn only when that key would
        // actually change the page, matching the bounds in func_73869_a.
        if(pageNumber > 0) func_73732_a(this.field_146289_q, "<- " + InputHandler.KEY_SPRAY_GUI_PREVIOUS.getDisplayName(), i + 90, j + 90 - 35, Color.WHITE.getRGB());
        if(pageNumber < maxPageNumber) func_73732_a(this.field_146289_q, InputHandler.KEY_SPRAY_GUI_NEXT.getDisplayName() + " ->", i + 90, j + 90 + 35, Color.WHITE.getRGB());

        // Plain tarmac slots show the item of the vanilla block Blocks.field_180401_cv instead of
        // the tarmac block's own item.
        Item item0 = Item.func_150898_a(slot0);
        if(slot0 == ModBlocks.TARMAC_BLOCK) item0 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item1 = Item.func_150898_a(slot1);
        if(slot1 == ModBlocks.TARMAC_BLOCK) item1 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item2 = Item.func_150898_a(slot2);
        if(slot2 == ModBlocks.TARMAC_BLOCK) item2 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item3 = Item.func_150898_a(slot3);
        if(slot3 == ModBlocks.TARMAC_BLOCK) item3 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item4 = Item.func_150898_a(slot4);
        if(slot4 == ModBlocks.TARMAC_BLOCK) item4 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item5 = Item.func_150898_a(slot5);
        if(slot5 == ModBlocks.TARMAC_BLOCK) item5 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item6 = Item.func_150898_a(slot6);
        if(slot6 == ModBlocks.TARMAC_BLOCK) item6 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item7 = Item.func_150898_a(slot7);
        if(slot7 == ModBlocks.TARMAC_BLOCK) item7 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item8 = Item.func_150898_a(slot8);
        if(slot8 == ModBlocks.TARMAC_BLOCK) item8 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item9 = Item.func_150898_a(slot9);
        if(slot9 == ModBlocks.TARMAC_BLOCK) item9 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item10 = Item.func_150898_a(slot10);
        if(slot10 == ModBlocks.TARMAC_BLOCK) item10 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item11 = Item.func_150898_a(slot11);
        if(slot11 == ModBlocks.TARMAC_BLOCK) item11 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item12 = Item.func_150898_a(slot12);
        if(slot12 == ModBlocks.TARMAC_BLOCK) item12 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item13 = Item.func_150898_a(slot13);
        if(slot13 == ModBlocks.TARMAC_BLOCK) item13 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item14 = Item.func_150898_a(slot14);
        if(slot14 == ModBlocks.TARMAC_BLOCK) item14 = Item.func_150898_a(Blocks.field_180401_cv);
        Item item15 = Item.func_150898_a(slot15);
        if(slot15 == ModBlocks.TARMAC_BLOCK) item15 = Item.func_150898_a(Blocks.field_180401_cv);

        // RenderHelper.func_74520_c is called once before all sixteen item draws. The icons ring
        // the centre in slot order, e.g. item0 at (i + 97, j + 12) lies inside slot 0's wedge.
        RenderHelper.func_74520_c();
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item0), i+97, j+12);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item1), 97 + i+26, j+24);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item2), 97 + i+45, j+42);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item3), i+153, 69 + j);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item4), i+153, 97 + j);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item5), 97 + i+45, j+122);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item6), 97 + i+26, j+142);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item7), i +97, j +155);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item8), i+68, j +155);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item9), i +42, j+142);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item10), i+22, 122 + j);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item11), 11 + i, j+97);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item12), 11 + i, j+69);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item13), 22 + i, 42 + j);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item14), i+42, j+24);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(item15), 68 + i, j+12);

    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {

        super.func_146284_a(button);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {

        // Keys are matched by their bound key code; the bound checks make presses past either end
        // of the page range do nothing.
        if(keyCode == InputHandler.KEY_SPRAY_GUI_PREVIOUS.func_151463_i()) if(pageNumber > 0) pageNumber--;
        if(keyCode == InputHandler.KEY_SPRAY_GUI_NEXT.func_151463_i()) if(pageNumber < maxPageNumber) pageNumber++;
        // Escape closes the picker, as on any screen.
        super.func_73869_a(typedChar, keyCode);

    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {

        // Mouse Released
        if(state == 1) {
            // Reuses the stack's existing compound when func_77942_o reports one, so other tags on
            // it survive; otherwise a fresh compound is made.
            ItemStack itemStack = player.func_184614_ca();
            NBTTagCompound tagCompound;
            if(itemStack.func_77942_o()) {
                tagCompound = itemStack.func_77978_p();
            } else {
                tagCompound = new NBTTagCompound();
            }
            // Stores the road number of the last hovered slot under "road", then puts the compound
            // back on the stack fetched again from the player.
            tagCompound.func_74768_a("road", pickedRoad.getRoadNumber());
            player.func_184614_ca().func_77982_d(tagCompound);
            // The server is told after the local stack is updated, and the screen closes only
            // after the message is sent.
            PacketHandler.INSTANCE.sendToServer(new MessageRoadPainter(pickedRoad, player));
            closeGui();
        }

        // Super still receives every release, including the one that has just closed the screen.
        super.func_146286_b(mouseX, mouseY, state);

    }

    /**
     * Clears the current screen; only if field_71462_r is still null afterwards is func_71381_h
     * called.
     */
    private void closeGui() {
        this.field_146297_k.func_147108_a(null);
        if (this.field_146297_k.field_71462_r == null) {
            this.field_146297_k.func_71381_h();
        }
    }

    // The point is inside when all three edge cross products share a sign
    private boolean inTriangle(double x1, double y1, double x2, double y2, double x3, double y3, double x, double y) {

        // Example for slot 0's wedge (90,0), (125,5), (90,90) and point (100,20): ab = 150 + 500 =
        // 650, bc = 1750 - 150 = 1600, ca = 200 + 700 = 900, all positive, so the point is inside.
        double ab = (x1 - x) * (y2 - y) - (x2 - x) * (y1 - y);
        double bc = (x2 - x) * (y3 - y) - (x3 - x) * (y2 - y);
        double ca = (x3 - x) * (y1 - y) - (x1 - x) * (y3 - y);

        return sign(ab) == sign(bc) && sign(bc) == sign(ca);
    }

    private int sign(double n) {

        // Zero counts as -1, so a point exactly on an edge of slot 0's wedge, whose interior gives
        // positive products, is treated as outside.
        return n > 0 ? 1 : -1;

    }

}
