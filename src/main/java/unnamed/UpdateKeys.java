/*
 * Chooses the update keys for an environment and reports missing signing setup. decodeKeys picks
 * the release map for STABLE and the test map for every other environment, then Base64-decodes
 * each value under its own key. getSigningError builds on it and returns a message, or null when
 * nothing is missing.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UpdateKeys {

  public static final UpdateKeys INSTANCE = new UpdateKeys();

  public static final Map releaseKeys =
      MapUtil.mapOfPairs(
          new Pair("tl-2026a", "ciIVziCyvtEff2eXZHa0W3tY33Yx0T1CW8VXjqYTzLo="),
          new Pair("tl-2026b", "EFrXqCEqwApy1UtZn6Onx7RzHbYIRSQF/7KkAEob0Ew="));

  public static final Map testKeys =
      Collections.singletonMap("tl-test", "lkL/Akl/r38xkj9dkxQH3Om96ebP6Zy5OtWJZx53tAk=");

  public static final String developerCertificate = "CN=示例开发者, O=示例开发者, L=示例市, S=示例省, C=CN";

  public static LinkedHashMap decodeKeys(Environment2 environment) {
    Map encodedKeys;
    if (environment == Environment2.STABLE) {
      encodedKeys = releaseKeys;
    } else {
      encodedKeys = testKeys;
    }

    // The map is pre-sized through MapUtil.mapCapacity from the entry count, and LinkedHashMap
    // keeps the source map's iteration order.
    LinkedHashMap result = new LinkedHashMap(MapUtil.mapCapacity(encodedKeys.size()));
    for (Map.Entry entry : (Set<Map.Entry>) encodedKeys.entrySet()) {
      java.lang.Object key = entry.getKey();
      String encoded = (String) entry.getValue();
      result.put(key, Base64Coder.decode(Base64Coder.DEFAULT, encoded, 0, 6));
    }

    return result;
  }

  public static String getSigningError(Environment2 environment, String platform) {
    Map keys = decodeKeys(environment);
    // With keys present, any environment other than TEST gets a platform message when the Windows
    // certificate or the macOS team value is blank; otherwise the result is null.
    if (true ^ keys.isEmpty()) {
      if (environment != Environment2.TEST) {
        if (platform.equals("windows")) {
          String cert = developerCertificate;
          if (cert == null || StringUtils.isBlank(cert)) {
            return "正式渠道还没有配置 Windows 开发者签名信息";
          }
        }
        if (platform.equals("macos") && StringUtils.isBlank("TEAM_ID_PLACEHOLDER")) {
          return "正式渠道还没有配置 macOS 开发者签名信息";
        }
      }
      return null;
    }
    // With no keys, the message names the release channel for STABLE and the test channel for any
    // other environment.
    if (environment == Environment2.STABLE) {
      return "正式渠道还没有配置更新公钥";
    }
    return "测试渠道还没有配置更新公钥";
  }
}
