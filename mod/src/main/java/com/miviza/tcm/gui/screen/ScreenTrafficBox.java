/*
 * Builds an editing screen for a traffic box, where each of up to four lights gets a green or red
 * mode and the choices are grouped into sequences stored on the tile entity. init resets the four
 * draft modes and builds a single layout. setupMainLayout creates the label and the buttons, and
 * its click handlers share current_sequence, newSequence and the draft mode strings. update runs
 * repeatedly: it reloads the sequence and light counts from the box and works out again which
 * buttons are enabled. Adding turns the draft modes into a Sequence on the box, and removing
 * deletes the selected one, each followed by te.sync().
 */
package com.miviza.tcm.gui.screen;

import com.miviza.tcm.blocks.traffic.BlockTrafficLight;
import com.miviza.tcm.gui.components.Button;
import com.miviza.tcm.gui.components.Icon;
import com.miviza.tcm.gui.components.Label;
import com.miviza.tcm.gui.components.Layout;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;
import com.miviza.tcm.tileentity.util.ITileEntityScreen;
import com.miviza.tcm.util.Sequence;

import net.minecraft.client.resources.I18n;

public class ScreenTrafficBox extends Screen {

    /**
     * The box whose lights and sequences are read and changed. The constructor casts the screen
     * source to this type, so any other ITileEntityScreen causes a ClassCastException.
     */
    private TileEntityTrafficBox te;
    private Layout mainLayout;

    /**
     * Each light has a green and a red button, and every click handler leaves one of the pair
     * enabled and the other disabled.
     */
    private Button btn_tl1_greenMode;
    private Button btn_tl2_greenMode;
    private Button btn_tl3_greenMode;
    private Button btn_tl4_greenMode;

    private Button btn_tl1_redMode;
    private Button btn_tl2_redMode;
    private Button btn_tl3_redMode;
    private Button btn_tl4_redMode;

    private Button btn_prev_sequence;
    private Button btn_next_sequence;
    private Button btn_add_sequence;
    private Button btn_remove_sequence;
    private Button btn_new_sequence;

    public ScreenTrafficBox(ITileEntityScreen tileEntityScreen) {
        super(tileEntityScreen);
        te = (TileEntityTrafficBox) tileEntityScreen;
    }

    // current sequence
    private int current_sequence = 1;
    /**
     * Compared with sequences_size in update, where the new-sequence button is disabled when the
     * count equals this value. current_sequence is 1-based, so index current_sequence - 1
     * addresses the box's list.
     */
    private int max_sequences = 5;
    /**
     * Cached copies that are refreshed only in update. The click handlers read these, so they see
     * the counts from the last update, not the box at click time.
     */
    private int sequences_size;
    private int lights_size;

    // modes of the sequence being built
    private String mode_1;
    /**
     * Each draft mode holds "green" or "red", and getMode maps any string other than "red" to
     * GREEN.
     */
    private String mode_2;
    private String mode_3;
    private String mode_4;

    /**
     * True between pressing the new button and pressing add. While it is set, update skips the
     * browsing logic and keeps add enabled and new disabled.
     */
    private boolean newSequence = false;

    @Override
    public void init() {
        // The draft starts all green, matching the reset in addSequence after a sequence is
        // stored.
        mode_1 = "green";
        mode_2 = "green";
        mode_3 = "green";
        mode_4 = "green";
        // Some buttons are placed from this layout's width, as getLayoutWidth() - 50.
        mainLayout = new Layout(176, 166);
        // Must run before update, because update dereferences the buttons created here.
        setupMainLayout();
        setCurrentLayout(mainLayout);
    }

    public void setupMainLayout() {
        // no lights are connected warning
        Label noLights = new Label(2, 25, "No lights are connected");

        System.out.println(te.getLights().size());

        // hide the warning when lights are connected
        if (te.getLights().size() != 0)
            noLights.setVisible(false);

        // The label's visibility is set once, here, so lights connected later do not hide it until
        // the layout is rebuilt.
        mainLayout.addComponent(noLights);

        // going to previous sequence
        btn_prev_sequence = new Button(116, 2, 50, I18n.func_135052_a("tcm.gui.traffic_box.prev"));
        btn_prev_sequence.setToolTipText(I18n.func_135052_a("tcm.gui.traffic_box.prev.tooltip"));
        // The lower bound of 1 keeps current_sequence - 1 a valid list index in update.
        btn_prev_sequence.setButtonClick(() -> {
            if (current_sequence > 1)
                current_sequence--;
        });

        // going to next sequence
        btn_next_sequence = new Button(138, 2, 50, I18n.func_135052_a("tcm.gui.traffic_box.next"));
        btn_next_sequence.setToolTipText(I18n.func_135052_a("tcm.gui.traffic_box.next.tooltip"));
        btn_next_sequence.setButtonClick(() -> {
            // The bound is the cached count; with 3 sequences and 3 selected, a click does
            // nothing.
            if (current_sequence < sequences_size)
                current_sequence++;
        });

        // add sequence button
        btn_add_sequence = new Button(138, 2 + btn_next_sequence.getWidth() + 4, 50, I18n.func_135052_a("tcm.gui.traffic_box.add"));
        btn_add_sequence.setToolTipText(I18n.func_135052_a("tcm.gui.traffic_box.add.tooltip"));
        // Leaves draft mode and locks all eight light buttons. It then moves the selection and
        // calls addSequence last, so the next update shows the stored result.
        btn_add_sequence.setButtonClick(() -> {
            newSequence = false;
            btn_add_sequence.setEnabled(false);
            btn_new_sequence.setEnabled(true);
            btn_next_sequence.setEnabled(true);
            btn_prev_sequence.setEnabled(true);

            btn_tl1_greenMode.setEnabled(false);
            btn_tl2_greenMode.setEnabled(false);
            btn_tl3_greenMode.setEnabled(false);
            btn_tl4_greenMode.setEnabled(false);

            btn_tl1_redMode.setEnabled(false);
            btn_tl2_redMode.setEnabled(false);
            btn_tl3_redMode.setEnabled(false);
            btn_tl4_redMode.setEnabled(false);

            btn_remove_sequence.setEnabled(true);

            // The selection moves to the sequence being added, the last one; with none stored
            // before, that is sequence 1.
            if (sequences_size > 0) {
                // Example: with 2 stored, current_sequence becomes 3, and once addSequence
                // appends, update reads te.getSequence(2).
                current_sequence = sequences_size + 1;
            }

            // addSequence reads the four mode strings before resetting them, so the light buttons
            // clicked during the draft decide the stored modes.
            addSequence();
        });

        btn_remove_sequence = new Button(116, mainLayout.getLayoutWidth() - 50, 50, I18n.func_135052_a("tcm.gui.traffic_box.remove"));
        btn_remove_sequence.setToolTipText(I18n.func_135052_a("tcm.gui.traffic_box.remove.tooltip"));
        btn_remove_sequence.setButtonClick(() -> {
            // The removal uses the index before it is stepped back. Example: with 3 sequences and
            // 3 selected, index 2 is removed and the selection becomes 2. At 1 the selection stays
            // at 1.
            removeCurrentSequence();
            if (current_sequence > 1) {
                current_sequence--;
            }
        });

        // add new sequence button
        btn_new_sequence = new Button(138, mainLayout.getLayoutWidth() - 50, 50, I18n.func_135052_a("tcm.gui.traffic_box.new"));
        btn_new_sequence.setToolTipText(I18n.func_135052_a("tcm.gui.traffic_box.new.tooltip"));
        // Enters draft mode. For each connected light up to the fourth, red is enabled and green
        // disabled, matching the all-green draft. With lights_size 2, only lights 1 and 2 change.
        btn_new_sequence.setButtonClick(() -> {
            newSequence = true;
            if (lights_size >= 1)
                btn_tl1_redMode.setEnabled(true);

            if (lights_size >= 2)
                btn_tl2_redMode.setEnabled(true);

            if (lights_size >= 3)
                btn_tl3_redMode.setEnabled(true);

            if (lights_size >= 4)
                btn_tl4_redMode.setEnabled(true);

            if (lights_size >= 1)
                btn_tl1_greenMode.setEnabled(false);

            if (lights_size >= 2)
                btn_tl2_greenMode.setEnabled(false);

            if (lights_size >= 3)
                btn_tl3_greenMode.setEnabled(false);

            if (lights_size >= 4)
                btn_tl4_greenMode.setEnabled(false);

            // Browsing and removal are enabled here, but the next update, seeing newSequence,
            // disables new again.
            btn_add_sequence.setEnabled(true);
            btn_new_sequence.setEnabled(true);
            btn_next_sequence.setEnabled(true);
            btn_prev_sequence.setEnabled(true);
            btn_remove_sequence.setEnabled(true);
        });

        mainLayout.addComponent(btn_prev_sequence);
        mainLayout.addComponent(btn_next_sequence);
        mainLayout.addComponent(btn_add_sequence);
        mainLayout.addComponent(btn_remove_sequence);
        mainLayout.addComponent(btn_new_sequence);

        // change color of traffic light buttons
        btn_tl1_greenMode = new Button(15, 6, Icon.TRAFFIC_LIGHT_GREEN);
        // Sets the draft mode to green and swaps which button of the pair is enabled; the red
        // handlers below mirror this.
        btn_tl1_greenMode.setButtonClick(() -> {
            mode_1 = "green";
            btn_tl1_greenMode.setEnabled(false);
            btn_tl1_redMode.setEnabled(true);
        });

        btn_tl2_greenMode = new Button(15, 28, Icon.TRAFFIC_LIGHT_GREEN);
        btn_tl2_greenMode.setButtonClick(() -> {
            mode_2 = "green";
            btn_tl2_greenMode.setEnabled(false);
            btn_tl2_redMode.setEnabled(true);
        });

        btn_tl3_greenMode = new Button(15, 50, Icon.TRAFFIC_LIGHT_GREEN);
        btn_tl3_greenMode.setButtonClick(() -> {
            mode_3 = "green";
            btn_tl3_greenMode.setEnabled(false);
            btn_tl3_redMode.setEnabled(true);
        });

        btn_tl4_greenMode = new Button(15, 72, Icon.TRAFFIC_LIGHT_GREEN);
        btn_tl4_greenMode.setButtonClick(() -> {
            mode_4 = "green";
            btn_tl4_greenMode.setEnabled(false);
            btn_tl4_redMode.setEnabled(true);
        });

        btn_tl1_redMode = new Button(37, 6, Icon.TRAFFIC_LIGHT_RED);
        btn_tl1_redMode.setButtonClick(() -> {
            mode_1 = "red";
            btn_tl1_greenMode.setEnabled(true);
            btn_tl1_redMode.setEnabled(false);
        });

        btn_tl2_redMode = new Button(37, 28, Icon.TRAFFIC_LIGHT_RED);
        btn_tl2_redMode.setButtonClick(() -> {
            mode_2 = "red";
            btn_tl2_greenMode.setEnabled(true);
            btn_tl2_redMode.setEnabled(false);
        });
        btn_tl3_redMode = new Button(37, 50, Icon.TRAFFIC_LIGHT_RED);
        btn_tl3_redMode.setButtonClick(() -> {
            mode_3 = "red";
            btn_tl3_greenMode.setEnabled(true);
            btn_tl3_redMode.setEnabled(false);
        });

        btn_tl4_redMode = new Button(37, 72, Icon.TRAFFIC_LIGHT_RED);
        btn_tl4_redMode.setButtonClick(() -> {
            mode_4 = "red";
            btn_tl4_greenMode.setEnabled(true);
            btn_tl4_redMode.setEnabled(false);
        });

        // The add and new handlers reach these buttons through fields, so those handlers work only
        // because no click can happen before setup finishes.
        mainLayout.addComponent(btn_tl1_greenMode);
        mainLayout.addComponent(btn_tl2_greenMode);
        mainLayout.addComponent(btn_tl3_greenMode);
        mainLayout.addComponent(btn_tl4_greenMode);

        mainLayout.addComponent(btn_tl1_redMode);
        mainLayout.addComponent(btn_tl2_redMode);
        mainLayout.addComponent(btn_tl3_redMode);
        mainLayout.addComponent(btn_tl4_redMode);

        // default disabled on load
        btn_add_sequence.setEnabled(false);
        // On the first build sequences_size is still 0, so remove starts disabled. A rebuild uses
        // the count from the last update.
        btn_remove_sequence.setEnabled(sequences_size >= 1);

        btn_prev_sequence.setEnabled(false);
        btn_next_sequence.setEnabled(false);

        // disable green buttons for mode selection
        btn_tl1_greenMode.setEnabled(false);
        btn_tl2_greenMode.setEnabled(false);
        btn_tl3_greenMode.setEnabled(false);
        btn_tl4_greenMode.setEnabled(false);

        btn_tl1_redMode.setEnabled(false);
        btn_tl2_redMode.setEnabled(false);
        btn_tl3_redMode.setEnabled(false);
        btn_tl4_redMode.setEnabled(false);
    }

    @Override
    public void update(float partialTicks) {
        // The counts follow the box on every update.
        sequences_size = te.getSequences().size();
        lights_size = te.getLights().size();

        // determine whether new sequence button should be enabled or not
        if (!newSequence) {
            // Outside a draft, new stays enabled unless the count equals max_sequences.
            btn_new_sequence.setEnabled(sequences_size != max_sequences);

        } else {
            btn_new_sequence.setEnabled(false);
            btn_add_sequence.setEnabled(true);
        }

        if (!newSequence) {
            if (sequences_size == 0) {
                btn_next_sequence.setEnabled(false);
                btn_prev_sequence.setEnabled(false);
            } else {
                btn_next_sequence.setEnabled(true);
                btn_prev_sequence.setEnabled(true);
            }

            // disable if current == 1 and last sequence is being displayed
            btn_prev_sequence.setEnabled(current_sequence != 1);
            btn_next_sequence.setEnabled(current_sequence < sequences_size);

            // conditionally enable remove button
            btn_remove_sequence.setEnabled(sequences_size > 0);

            // The light buttons mirror the stored modes of the selected sequence. The value
            // returned by func_176610_l is compared with "green", and anything else takes the red
            // branch.
            if (sequences_size > 0) {
                Sequence sequence = te.getSequence(current_sequence - 1);
                // getMode(i) is read only for connected lights, and buttons of lights beyond
                // lights_size keep their previous state.
                if (lights_size >= 1) {
                    if (sequence.getMode(0).func_176610_l().equals("green")) {
                        btn_tl1_greenMode.setEnabled(true);
                        btn_tl1_redMode.setEnabled(false);
                    } else {
                        btn_tl1_redMode.setEnabled(true);
                        btn_tl1_greenMode.setEnabled(false);
                    }
                }

                if (lights_size >= 2) {
                    if (sequence.getMode(1).func_176610_l().equals("green")) {
                        btn_tl2_greenMode.setEnabled(true);
                        btn_tl2_redMode.setEnabled(false);
                    } else {
                        btn_tl2_redMode.setEnabled(true);
                        btn_tl2_greenMode.setEnabled(false);
                    }
                }

                if (lights_size >= 3) {
                    if (sequence.getMode(2).func_176610_l().equals("green")) {
                        btn_tl3_greenMode.setEnabled(true);
                        btn_tl3_redMode.setEnabled(false);
                    } else {
                        btn_tl3_redMode.setEnabled(true);
                        btn_tl3_greenMode.setEnabled(false);
                    }
                }

                if (lights_size >= 4) {
                    if (sequence.getMode(3).func_176610_l().equals("green")) {
                        btn_tl4_greenMode.setEnabled(true);
                        btn_tl4_redMode.setEnabled(false);
                    } else {
                        btn_tl4_redMode.setEnabled(true);
                        btn_tl4_greenMode.setEnabled(false);
                    }
                }
            }
        }
    }

    private void addSequence() {

        // Reads the box directly rather than the cached count, and returns without adding or
        // syncing once 6 or more are stored.
        if (te.getSequences().size() >= 6) {
            return;
        }

        // get list of lights
        Sequence sequence = new Sequence(te.getLights());
        sequence.addMode(getMode(mode_1));
        sequence.addMode(getMode(mode_2));
        sequence.addMode(getMode(mode_3));
        sequence.addMode(getMode(mode_4));

        // reset the modes again
        mode_1 = "green";
        mode_2 = "green";
        mode_3 = "green";
        mode_4 = "green";
        te.addSequence(sequence);
        te.sync();
    }

    public void removeCurrentSequence() {
        // Uses the cached count. The guard stops index -1 from being removed when the list is
        // empty.
        if (sequences_size > 0) {
            te.getSequences().remove(current_sequence - 1);
            te.sync();
        }
    }

    /**
     * The match on "red" ignores case, and every other string, including "green", yields GREEN.
     */
    private BlockTrafficLight.Mode getMode(String name) {
        if (name.equalsIgnoreCase("red"))
            return BlockTrafficLight.Mode.RED;

        return BlockTrafficLight.Mode.GREEN;
    }
}
