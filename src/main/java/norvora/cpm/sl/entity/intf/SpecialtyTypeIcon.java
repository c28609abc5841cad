package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The specialty type entity represents a social-enterprise specialty type,
 * typically based on an industry-standard taxonomy code list. These entities
 * may be categorized and/or described according to an icon type and one or more
 * other specialty types base on an industry -standrad taxonomy code list.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SpecialtyTypeIcon {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls read(
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls read(
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator, norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(Transaction,
   * IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for updating an entity record
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey key,
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls dtls)
    throws AppException, InformationalException;

  /**
   * Read all specialty type icon detail records.
   * 
   * @return A list of all specialty type icon detail records.
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtlsList
    readAll() throws AppException, InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readAll}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void readAll(
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * This method removes a specialty type icon record.
   * It removes reference to this record and related many-to-
   * many relations (which are held in separate tables, to which the entity
   * class has no knowledge).
   * 
   * @param key The key identifying the specialty type icon record to be
   * removed.
   */
  public void remove(
    final norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey key)
    throws AppException, InformationalException;

  /**
   * Reads the specialty type icon record associated with the supplied
   * specialty key.
   * 
   * @param key The specialty key for specialty associated with the specialty
   * type icon record
   * 
   * @return The specialty type icon record associated with the supplied
   * specialty key.
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls readBy(
    final norvora.cpm.sl.entity.struct.SpecialtyKey key) throws AppException,
      InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readBy(norvora.cpm.sl.entity.struct.SpecialtyKey)}
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls readBy(
    final norvora.cpm.sl.entity.struct.SpecialtyKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readBy(norvora.cpm.sl.entity.struct.SpecialtyKey)}
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls readBy(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.SpecialtyKey key)
    throws AppException, InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readBy(norvora.cpm.sl.entity.struct.SpecialtyKey)}
   */
  public norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls readBy(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.SpecialtyKey key, final boolean forUpdate)
    throws AppException, InformationalException;
}
