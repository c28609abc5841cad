package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO to Manage Related Concept Entity.
 */
@ImplementedBy(RelatedConceptDAOImpl.class)
public interface RelatedConceptDAO 
  extends StandardDAO<RelatedConcept> {  
    
  /**
   * Get the full list of all Related Concepts.
   * 
   * @return relatedConcepts - list of all the Related Concepts
   */
  public Set<RelatedConcept> readAll() throws AppException,
    InformationalException;
  
  /**
   * Returns the Concept record that matches on Code.
   * 
   * @param code  Concept code   
   * 
   * @return concept - the matched concept else null if not found     
   */
  public RelatedConcept readByCode(String code) throws AppException,
  InformationalException;
  
  /**
   * Returns the Related Concept record that matches on Name and Locale.
   * 
   * @param locale - the selected locale of concept name
   * 
   * @param name - the related concept name 
   * 
   * @return relatedConcept - matched Related Concept, null if no match found  
   */
  public RelatedConcept readByNameAndLocale(LOCALEEntry locale, String name) 
    throws AppException, InformationalException;
  
  
  /**
   * Returns the Related Concept record that matches on name text ID.
   * 
   * @param conceptNameLink - the {@link RelatedConceptNameLink} information
   *                          to be read
   * 
   * @return the Related Concept record {@link RelatedConcept} match 
   *         name text ID
   */
  public RelatedConcept readByNameTextID(RelatedConceptNameLink conceptNameLink)
  throws AppException, InformationalException;
}
