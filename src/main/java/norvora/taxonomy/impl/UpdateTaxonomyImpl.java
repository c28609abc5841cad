package norvora.taxonomy.impl;

// SKELETON
public abstract class UpdateTaxonomyImpl {
}
