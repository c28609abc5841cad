package norvora.named.impl;

// SKELETON
public interface LocalizedName {
}
