// Stand-in for the game's list of trade offers.
package net.minecraft;

public class class_1916 extends java.util.ArrayList<class_1914> {
}
