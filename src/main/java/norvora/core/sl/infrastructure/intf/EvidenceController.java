package norvora.core.sl.infrastructure.intf;

import norvora.core.sl.infrastructure.struct.ECRelatedIDList;
import norvora.core.sl.infrastructure.struct.ECRetrieveEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The evidence controller: it maintains the evidence of cases (the operations of
 * {@link norvora.core.sl.infrastructure.impl.EvidenceControllerInterface}) and gives rules and
 * assessment the evidence in force.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceController extends
  norvora.core.sl.infrastructure.impl.EvidenceControllerInterface {

  /**
   * Lists the evidence of a type in force on a case on a date: the records of the type in
   * force whose attribution period (when they have one) covers the date.
   *
   * @param key the case, the evidence type and the date (zero for any)
   * @return the IDs of the records
   * @throws AppException when the evidence cannot be read
   * @throws InformationalException when the evidence cannot be read, with messages
   */
  ECRelatedIDList retrieveEvidence(ECRetrieveEvidenceKey key) throws AppException,
    InformationalException;
}
