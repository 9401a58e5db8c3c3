/*
 * Checks what CliqAPIService sends by posting to a stub ChatServer that records each request. Each
 * test writes a fresh connections file holding one "cliq" connection and its token, then builds
 * the service from it. The tests cover paths, query, authorization, JSON bodies, multipart parts
 * and failures.
 */
package com.zc.cliq.api;

import com.zc.auth.connectors.ZCConnector;
import com.zc.exception.ZCClientException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.ChatServer;

import static org.junit.jupiter.api.Assertions.*;

/** Posts through CliqAPIService to a ChatServer at the address INTEG_CLIQ_DOMAIN names. */
class CliqAPIServiceTest {

    static ChatServer server;

    @TempDir
    Path dir;

    CliqAPIService service;

    @BeforeAll
    static void startServer() throws Exception {
        // Integer.getInteger gives null when chat.server.port is unset, so the build must supply
        // that property.
        server = new ChatServer(Integer.getInteger("chat.server.port"));
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void connect() throws Exception {
        // The server outlives each test. Clearing here ensures get(0) is this test's own first
        // post.
        server.getPosts().clear();
        Path connections = dir.resolve("connections.json");
        Files.write(connections, "{\"cliq\": {\"access_token\": \"tok-1\"}}".getBytes(StandardCharsets.UTF_8));
        service = CliqAPIService.getInstance(connections.toString(), "cliq");
    }

    @Test
    void textToChannelAsBotCarriesBotNameAndToken() throws Exception {
        // The bot name travels in the query as bot_unique_name, and the token from the connections
        // file appears in the authorization header.
        assertEquals(204, service.postToChannelAsBot("general", "helper", "Hello").getStatusCode());

        ChatServer.Post post = server.getPosts().get(0);
        assertEquals("/api/v2/channelsbyname/general/message", post.path);
        assertEquals("bot_unique_name=helper", post.query);
        assertEquals("Zoho-oauthtoken tok-1", post.authorization);
        // similar compares JSON by content, so key order and spacing in the body do not matter.
        assertTrue(new JSONObject("{\"text\":\"Hello\"}").similar(new JSONObject(post.body)));
    }

    @Test
    void textToBotForListedUsersJoinsTheIds() throws Exception {
        service.postToBot("helper", Arrays.asList("a", "b"), "Hi");

        ChatServer.Post post = server.getPosts().get(0);
        assertEquals("/api/v2/bots/helper/message", post.path);
        JSONObject body = new JSONObject(post.body);
        // The listed IDs go as one comma-joined string, with broadcast false.
        assertEquals("a,b", body.getString("userids"));
        assertFalse(body.getBoolean("broadcast"));
        assertEquals("Hi", body.getString("text"));
    }

    @Test
    void fileToChatIsSentAsFilePart() throws Exception {
        Path file = dir.resolve("report.txt");
        // Mixed CRLF and LF line endings confirm that the part's bytes arrive unchanged.
        Files.write(file, "line one\r\nline two\n".getBytes(StandardCharsets.UTF_8));

        service.postToChat("CT_1", file.toFile());

        ChatServer.Post post = server.getPosts().get(0);
        assertEquals("/api/v2/chats/CT_1/files", post.path);
        assertEquals("Zoho-oauthtoken tok-1", post.authorization);
        assertEquals(1, post.parts.size());
        assertEquals("file", post.parts.get(0).name);
        assertEquals("report.txt", post.parts.get(0).fileName);
        assertArrayEquals(Files.readAllBytes(file), post.parts.get(0).content);
    }

    @Test
    void nullConnectorFailsAtFirstSend() {
        // Building with a null connector succeeds. The failure comes only at the first send, and
        // nothing reaches the server.
        CliqAPIService noConnector = CliqAPIService.getInstance((ZCConnector) null);

        assertThrows(ZCClientException.class, () -> noConnector.postToUser("ann@example.com", "Hi"));
        assertTrue(server.getPosts().isEmpty());
    }

    @Test
    void unknownConnectionNameFails() {
        // A name absent from the connections file fails inside getInstance, before any post.
        assertThrows(ZCClientException.class,
                () -> CliqAPIService.getInstance(dir.resolve("connections.json").toString(), "other"));
    }
}
