// Vault stand-in
package net.milkbowl.vault.permission;

public abstract class Permission {}
