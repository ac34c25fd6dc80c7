// Stand-in for the Alipay SDK (used only by control.pay.AliPay): no real billing happens, so every
// order is answered unpaid (resultStatus "4000", memo "订单支付失败"). Like the SDK's pay call it
// is meant to be called off the UI thread.
package standin.pay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AlipayService {

    // 返回 resultStatus（"9000" 才是支付成功）和 memo
    public static Map<String, String> pay(Activity activity, String orderInfo) {
        // The SDK's payV2 map also has a "result" entry; this one holds only resultStatus and
        // memo.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "订单支付失败");
        return result;
    }
}
