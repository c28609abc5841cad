/*
 * Maps the ProductDelivery table's operations onto static data-access objects, each created once
 * when the class is initialized from metadata for its result and argument types, operation kind
 * and a configured audit flag. Besides insert, modify, remove and four read overloads, it offers a
 * lookup from a delivery key to the ProductKey of the delivered product, and a readmulti search by
 * type and recipient. The ProductKey from readProductID is the key type that Product.read accepts,
 * so a caller can go from a delivery to its product in two calls. Every method is a single
 * forward, so behaviour is set by the metadata and the data-access layer.
 */
package norvora.core.base;

import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.core.struct.ProductKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ProductDelivery entity: each operation is bound to the platform data
 * access, on the table ProductDelivery.
 */
public abstract class ProductDelivery implements norvora.core.intf.ProductDelivery {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProductDeliveryDtls.class,
      DataAccess.kNoArg2Class, "insert", "ProductDelivery", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDelivery.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ProductDeliveryDtls details)
    throws AppException, InformationalException {

    // This insert metadata names no ID column, unlike the insert metadata of PhoneNumber, Product
    // and ProductDeliveryPattern; the method just forwards the details.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryDtls.class, ProductDeliveryKey.class,
      ProductDeliveryDtls.class,
      "modify", "ProductDelivery", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDelivery.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ProductDeliveryKey key, final ProductDeliveryDtls details)
    throws AppException, InformationalException {

    // Arguments follow the metadata's order: ProductDeliveryKey, then ProductDeliveryDtls; the
    // declared result is not returned.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProductDeliveryKey.class,
      DataAccess.kNoArg2Class, "remove", "ProductDelivery", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDelivery.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ProductDeliveryKey key) throws AppException, InformationalException {

    // Key only, with no indicator and no result.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryDtls.class, ProductDeliveryKey.class,
      DataAccess.kNoArg2Class, "read", "ProductDelivery", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDelivery.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryDtls read(final ProductDeliveryKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false.
    return (ProductDeliveryDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryDtls read(final ProductDeliveryKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Caller's forUpdate with a null indicator.
    return (ProductDeliveryDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryDtls read(final NotFoundIndicator nfIndicator, final ProductDeliveryKey key)
    throws AppException, InformationalException {

    // Caller's indicator with forUpdate false.
    return (ProductDeliveryDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryDtls read(final NotFoundIndicator nfIndicator, final ProductDeliveryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Full form behind the three shorter overloads, all sharing read$da.
    return (ProductDeliveryDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the product that a product delivery delivers. */
  private static final DataAccess readProductID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductKey.class, ProductDeliveryKey.class,
      DataAccess.kNoArg2Class, "nsread", "ProductDelivery", "readProductID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDelivery.readProductID",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProductKey readProductID(final ProductDeliveryKey key)
    throws AppException, InformationalException {

    // Returns only the product's key, not the delivery's details; the metadata declares ProductKey
    // as the result class, so the cast matches it.
    return (ProductKey) readProductID$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductKey readProductID(final NotFoundIndicator nfIndicator, final ProductDeliveryKey key)
    throws AppException, InformationalException {

    // Same lookup with the caller's indicator; there is no forUpdate variant, so this read always
    // passes false.
    return (ProductKey) readProductID$da.execute(nfIndicator, key, false);
  }

  /** Lists the product deliveries of a product type to a recipient. */
  private static final DataAccess searchByTypeClientID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryDtls.class,
      ProductDeliveryTypeClientIDIn.class,
      DataAccess.kNoArg2Class, "readmulti", "ProductDelivery", "searchByTypeClientID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDelivery.searchByTypeClientID",
          false),
      "caseID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryDtlsList searchByTypeClientID(final ProductDeliveryTypeClientIDIn key)
    throws AppException, InformationalException {

    // A new, empty list for each call; it stays empty when no delivery matches.
    final ProductDeliveryDtlsList result = new ProductDeliveryDtlsList();
    // Rows land in result.dtls through a StandardReadmultiOperation built with the configured
    // read-multi maximum and false; execute itself also gets false as its last argument, as every
    // search in these classes does.
    searchByTypeClientID$da.execute(null, key, new StandardReadmultiOperation<ProductDeliveryDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Holds the rows that the operation collected during execute.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByTypeClientID(final ProductDeliveryTypeClientIDIn key,
    final ReadmultiOperation<ProductDeliveryDtls> readOp)
    throws AppException, InformationalException {

    // Rows go to the caller's operation instead of to a list built here, so the caller controls
    // how many are kept and where.
    searchByTypeClientID$da.execute(null, key, readOp, false);
  }
}
