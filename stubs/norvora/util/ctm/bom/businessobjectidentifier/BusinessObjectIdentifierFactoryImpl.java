// Stand-in for the platform, written for this project: makes business object identifiers.
package norvora.util.ctm.bom.businessobjectidentifier;

/**
 * The one {@link BusinessObjectIdentifierFactory}.
 */
public final class BusinessObjectIdentifierFactoryImpl implements BusinessObjectIdentifierFactory {

  private static final BusinessObjectIdentifierFactoryImpl kInstance =
    new BusinessObjectIdentifierFactoryImpl();

  private BusinessObjectIdentifierFactoryImpl() {
  }

  /**
   * The factory.
   *
   * @return the factory
   */
  public static BusinessObjectIdentifierFactoryImpl get() {

    return kInstance;
  }

  @Override
  public BusinessObjectType createBusinessObjectType(final String name) {

    return new BusinessObjectType(name, name);
  }

  @Override
  public BusinessObjectType createBusinessObjectType(final String name,
    final String displayName) {

    return new BusinessObjectType(name, displayName);
  }

  @Override
  public BusinessObjectKey createBusinessObjectKey(final String key) {

    return new BusinessObjectKey(key);
  }

  @Override
  public BusinessObjectIdentifier createBusinessObjectIdentifier(final BusinessObjectType type,
    final BusinessObjectKey key) {

    return new BusinessObjectIdentifier(type, key);
  }

  @Override
  public BusinessObjectIdentifier createBusinessObjectIdentifier(final String type,
    final String key) {

    return new BusinessObjectIdentifier(new BusinessObjectType(type, type),
      new BusinessObjectKey(key));
  }
}
