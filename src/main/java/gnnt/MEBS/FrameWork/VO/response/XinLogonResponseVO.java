/*
 * Logon reply, read with the same getters as the pins check reply.
 */
package gnnt.MEBS.FrameWork.VO.response;

public class XinLogonResponseVO extends CheckPinsResponseVO {
}
