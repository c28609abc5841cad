package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Guice binds this interface to DeleteTaxonomyImpl unless a module overrides the binding.
 */
@ImplementedBy(DeleteTaxonomyImpl.class)
public interface DeleteTaxonomy {

  /**
   * Removes all taxonomy data: cancelled in-edit data, links, use
   * references, old codes, terms, related concepts and external system
   * classifications.
   */
  public void deletedTaxonomy() throws AppException, InformationalException;

}
