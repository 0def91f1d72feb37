package toast;

import util.ToastUtil;

/** The image handlers' name for ToastUtil: the same short toast. */
public class ToastUtils2 extends ToastUtil {
}
