package norvora.cpm.sl.entity.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The GSS synchronization data entity is used to prevent synchronization of GSS
 * records to the base application data tables when those records are being
 * bulk-imported from taxonomy cases.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyGSSSynch {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for updating an entity record
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey key,
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls read(
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls read(
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator, norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(Transaction,
   * IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for removing an entity record. No relationship
   * checking is performed and all many-to-many and many-to-one relationships
   * involving this entity are removed.
   */
  public void remove(
    final norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey key)
    throws AppException, InformationalException;
}
