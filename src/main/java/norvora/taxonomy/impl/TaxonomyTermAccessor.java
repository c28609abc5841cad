/*
 * Defines the read-only view of a taxonomy term as a StandardEntity: scalar fields, locale-keyed
 * texts each paired with a long text ID, and related entities returned as wildcard-typed sets. The
 * wildcards let subinterfaces such as TaxonomyTerm narrow each set to a concrete element type.
 */
package norvora.taxonomy.impl;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

import java.util.Set;

public interface TaxonomyTermAccessor extends StandardEntity {

  public String getBibliographicReferences(LOCALEEntry locale);

  /**
   * Each locale-keyed getter has a matching text ID getter, as here for bibliographic references.
   */
  public long getBibliographicRefTextID();

  /**
   * Getters that return sets may throw AppException or InformationalException, unlike the plain
   * field getters.
   */
  public Set<? extends TaxonomyTermAccessor> getChildTerms()
    throws AppException, InformationalException;

  public String getCode();

  public String getComments(LOCALEEntry locale);

  public long getCommentsTextID();

  public COUNTRYEntry getCountry();

  public Date getCreationDate();

  public String getDefinition(LOCALEEntry locale);

  public long getDefinitionTextID();

  public TAXONOMY_TERM_FACETEntry getFacet();

  public Date getLastModifiedDate();

  public String getName(LOCALEEntry locale);

  public long getNameTextID();

  public TaxonomyTermAccessor getParentTerm();

  public Set<? extends TaxonomyTermAccessor> getRelatedTerms()
    throws AppException, InformationalException;

  public TAXONOMY_TERM_STATUSEntry getStatus();

  public Set<? extends UseReferenceAccessor> getUseReferences()
    throws AppException, InformationalException;

  public boolean isCustomTerm();

  /**
   * Implicitly public, as are all interface methods.
   */
  Set<? extends ExternalSystemClassification> getExternalSystemClassifications()
    throws AppException, InformationalException;

  public Set<? extends TaxonomyTermOldCodeAccessor> getOldCodes()
    throws AppException, InformationalException;

  public Set<? extends RelatedConceptAccessor> getRelatedConcepts()
    throws AppException, InformationalException;

  public TaxonomyInEditDataAccessor getInEditVersion()
    throws AppException, InformationalException;
}
