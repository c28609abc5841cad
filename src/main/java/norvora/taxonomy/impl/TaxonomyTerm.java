/*
 * Declares the writable form of a taxonomy term: it adds insertion, optimistic-lock modification
 * and removal, and logical deletion to the read-only accessor, plus setters for code, dates,
 * facet, status, parent and locale-keyed texts. Overridden collection getters narrow the
 * accessor's wildcard sets to concrete types, so callers holding a TaxonomyTerm get TaxonomyTerm
 * children and related terms without casts.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Guice resolves this interface to TaxonomyTermImpl when no other binding is given.
 */
@ImplementedBy(TaxonomyTermImpl.class)
public interface TaxonomyTerm
  extends
    TaxonomyTermAccessor,
    Insertable,
    OptimisticLockModifiable,
    LogicallyDeleteable,
    OptimisticLockRemovable {

  /**
   * This method forces Cancel the Taxonomy Term Details
   *
   * @param cancelType the type of cancellation.
   *
   * @throws InformationalException if the cancellation fails.
   */
  public void forceCancel(int cancelType)
    throws InformationalException;

  /**
   * @see norvora.taxonomy.impl.TaxonomyTermAccessor#getChildTerms()
   */
  @Override
  public Set<TaxonomyTerm> getChildTerms()
    throws AppException, InformationalException;

  /**
   * @see norvora.taxonomy.impl.TaxonomyTermAccessor#getExternalSystemClassifications()
   */
  @Override
  public Set<ExternalSystemClassification> getExternalSystemClassifications()
    throws AppException, InformationalException;

  /**
   * Narrows the accessor's Set<? extends TaxonomyTermOldCodeAccessor> to a set of
   * TaxonomyTermOldCode.
   */
  @Override
  public Set<TaxonomyTermOldCode> getOldCodes()
    throws AppException, InformationalException;

  public TaxonomyTerm getParentTerm();

  @Override
  public Set<RelatedConcept> getRelatedConcepts()
    throws AppException, InformationalException;

  @Override
  public Set<TaxonomyTerm> getRelatedTerms()
    throws AppException, InformationalException;

  public TaxonomyTermDtls getTaxonomyTermDtls();

  /**
   * @see norvora.taxonomy.impl.TaxonomyTermAccessor#getUseReferences()
   */
  @Override
  public Set<UseReference> getUseReferences()
    throws AppException, InformationalException;

  /**
   * The text is keyed by locale, matching getBibliographicReferences(locale) on the accessor.
   */
  public void setBibliographicReferences(LOCALEEntry locale,
    String bibliographicReferences)
    throws InformationalException;

  public void setCode(String code)
    throws AppException, InformationalException;

  public void setComments(LOCALEEntry locale, String comments)
    throws InformationalException;

  public void setCountry(COUNTRYEntry country);

  public void setCreationDate(Date creationDate)
    throws InformationalException;

  public void setCustomTerm(boolean customTerm);

  public void setDefinition(LOCALEEntry locale, String definition)
    throws InformationalException;

  public void setFacet(TAXONOMY_TERM_FACETEntry facet);

  public void setLastModifiedDate(Date lastModifiedDate);

  /**
   * Unlike the other locale-keyed setters, this one and setCode also declare AppException.
   */
  public void setName(LOCALEEntry locale, String name)
    throws AppException, InformationalException;

  /**
   * Accepts any accessor, while getParentTerm here returns a TaxonomyTerm.
   */
  public void setParentTerm(TaxonomyTermAccessor parentTerm);

  public void setStatus(TAXONOMY_TERM_STATUSEntry status);

  /**
   * Narrows the accessor's TaxonomyInEditDataAccessor return type to TaxonomyInEditData.
   */
  public TaxonomyInEditData getInEditVersion()
    throws AppException, InformationalException;

}
