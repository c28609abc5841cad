/*
 * Declares the entity operations on provider participant request records: an insert of a full
 * details struct, and four read overloads that fetch one record by its request ID key. The read
 * overloads differ only in whether a not-found indicator and a lock flag are passed. Callers get
 * an implementation from the factory's newInstance method.
 */
package norvora.cpm.eua.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An instance of this entity represents a request to add a participant to the
 * PRLI database.
 *
 */
@BizInterface(value=BizInterfaceType.ENTITY)
public interface ProviderParticipantRequest {

  public void insert(
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls dtls)
    throws AppException, InformationalException;

  /**
   * The base implementation passes no not-found indicator and a lock flag of false to the shared
   * read data access object.
   */
  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key)
    throws AppException, InformationalException;

  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key, final boolean lock)
    throws AppException, InformationalException;

  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final NotFoundIndicator nfir,
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key)
    throws AppException, InformationalException;

  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final NotFoundIndicator nfir,
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key, final boolean lock)
    throws AppException, InformationalException;

}
