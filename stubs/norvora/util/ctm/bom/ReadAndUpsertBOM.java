// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import java.util.Map;

import org.w3c.dom.Document;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that writes a business object as an XML document and writes a document back.
 * {@link BusinessObjectHelper#upsertDocument} reads a document and calls, for each row,
 * {@link #setPrimaryKey} for each field and then {@link #upsertEntity}; modules implement the
 * two-argument or the shared-data form of each.
 */
public interface ReadAndUpsertBOM extends BusinessObjectModule {

  /**
   * The business object as a document.
   *
   * @param identifier the business object
   * @return the document
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  Document convertBusinessObjectContentToXML(BusinessObjectIdentifier identifier)
    throws AppException, InformationalException;

  /**
   * The business object's name; its key unless the module implements it.
   *
   * @param identifier the business object
   * @return the name
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  default String getBusinessObjectName(final BusinessObjectIdentifier identifier)
    throws AppException, InformationalException {

    return identifier.getBusinessObjectKey().get();
  }

  /**
   * Writes a business object's document into the store.
   *
   * @param identifier the business object
   * @param document its document
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void upsert(BusinessObjectIdentifier identifier, Document document)
    throws AppException, InformationalException;

  /**
   * Inserts or modifies one row of an entity. Does nothing unless the module implements it.
   *
   * @param entityName the entity
   * @param dtls the row, a details struct of the entity
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  default void upsertEntity(final String entityName, final Object dtls)
    throws AppException, InformationalException {
  }

  /**
   * Inserts or modifies one row of an entity, with data shared across the rows of one document.
   * Calls {@link #upsertEntity(String, Object)} unless the module implements it.
   *
   * @param entityName the entity
   * @param dtls the row
   * @param sharedData data shared across the rows
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  default void upsertEntity(final String entityName, final Object dtls,
    final Map<String, Object> sharedData) throws AppException, InformationalException {

    upsertEntity(entityName, dtls);
  }

  /**
   * Offers a field of a row about to be upserted, so the module can keep its key. Does nothing
   * unless the module implements it.
   *
   * @param key the field name
   * @param value the field value
   * @param entityName the entity
   */
  default void setPrimaryKey(final Object key, final Object value, final String entityName) {
  }

  /**
   * Offers a field of a row about to be upserted, with the shared data. Calls
   * {@link #setPrimaryKey(Object, Object, String)} unless the module implements it.
   *
   * @param key the field name
   * @param value the field value
   * @param entityName the entity
   * @param sharedData data shared across the rows
   */
  default void setPrimaryKey(final Object key, final Object value, final String entityName,
    final Map<String, Object> sharedData) {

    setPrimaryKey(key, value, entityName);
  }
}
