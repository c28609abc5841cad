package norvora.taxonomy.util.impl;

// SKELETON
public class UseReference {
}
