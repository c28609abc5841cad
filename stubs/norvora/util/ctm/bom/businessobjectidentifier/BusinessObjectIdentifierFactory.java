// Stand-in for the platform, written for this project: makes business object identifiers.
package norvora.util.ctm.bom.businessobjectidentifier;

/**
 * Makes business object types, keys and identifiers.
 */
public interface BusinessObjectIdentifierFactory {

  /**
   * A business object type.
   *
   * @param name the type name
   * @return the type
   */
  BusinessObjectType createBusinessObjectType(String name);

  /**
   * A business object type with the name shown for it.
   *
   * @param name the type name
   * @param displayName the name shown
   * @return the type
   */
  BusinessObjectType createBusinessObjectType(String name, String displayName);

  /**
   * A business object key.
   *
   * @param key the key text
   * @return the key
   */
  BusinessObjectKey createBusinessObjectKey(String key);

  /**
   * An identifier from a type and a key.
   *
   * @param type the type
   * @param key the key
   * @return the identifier
   */
  BusinessObjectIdentifier createBusinessObjectIdentifier(BusinessObjectType type,
    BusinessObjectKey key);

  /**
   * An identifier from a type name and a key text.
   *
   * @param type the type name
   * @param key the key text
   * @return the identifier
   */
  BusinessObjectIdentifier createBusinessObjectIdentifier(String type, String key);
}
