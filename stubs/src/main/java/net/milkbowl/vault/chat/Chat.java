// Vault stand-in
package net.milkbowl.vault.chat;

public abstract class Chat {}
