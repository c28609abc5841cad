/*
 * Looks up related concepts through one static RelatedConceptAdapter and turns the returned detail
 * structs into entities with the inherited newSet and getEntity helpers. Before querying, the code
 * lookup upper-cases its input and the name lookup trims and upper-cases its input.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.impl.RelatedConceptAdapter;
import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * DAO to Manage Related Concept Entity.
 */
@Singleton
public class RelatedConceptDAOImpl 
  extends StandardDAOImpl<RelatedConcept, RelatedConceptDtls>
  implements RelatedConceptDAO {
    
  /**
   * the RelatedConceptAdapter for performing direct SQL queries relating to
   * the underlying database table.
   */
  protected final static RelatedConceptAdapter relatedConceptAdapter =
    new RelatedConceptAdapter(); 
    
  /** Constructs the Related Concept DAOIMpl.
   */
  protected RelatedConceptDAOImpl() {
    super(relatedConceptAdapter, RelatedConcept.class);    
  }  
   
  // implemented methods 
  @Override
  public Set<RelatedConcept> readAll() throws AppException,
    InformationalException {
    
    return newSet(relatedConceptAdapter.readAll());
  }
  
  @Override
  public RelatedConcept readByCode(String code)
    throws AppException, InformationalException {
    
    // The code is upper-cased before the read, so callers may pass any case; a null code throws
    // NullPointerException here.
    return getEntity(relatedConceptAdapter.readByCode(code.toUpperCase()));
  }    
  
  @Override
  public RelatedConcept readByNameAndLocale(LOCALEEntry locale, String name)
    throws AppException, InformationalException {     
      
    RelatedConcept relatedConcept = null;    
    
    // The name is trimmed and upper-cased, so " Food Bank " is searched as "FOOD BANK", together
    // with the locale's code. A null name or locale throws NullPointerException.
    RelatedConceptDtls[] relatedConceptsList = 
      relatedConceptAdapter
        .searchByNameAndLocale(
          name.trim().toUpperCase(), locale.getCode());
    // When several concepts share the name, only the first returned is used; no match gives null
    // rather than an exception.
    if ( 0 < relatedConceptsList.length ) {
      relatedConcept = getEntity(relatedConceptsList[0]);  
    }
    
    return relatedConcept;  
  }
  
  @Override
  public RelatedConcept readByNameTextID(RelatedConceptNameLink conceptNameLink)
  throws AppException, InformationalException {
    
    // The lookup key is the name text ID taken from the name link, and the single read result is
    // passed straight to getEntity.
    RelatedConceptDtls relatedConceptDtls = 
      relatedConceptAdapter.readByNameTextID(conceptNameLink.getNameTextID());
    
    RelatedConcept relatedConcept = getEntity(relatedConceptDtls);
    
    return relatedConcept;
  }
  
}
